package com.eltefen.tagalogdictionary.task

import com.eltefen.tagalogdictionary.activity.SplashActivity
import com.eltefen.tagalogdictionary.database.DatabaseManager
import com.eltefen.tagalogdictionary.model.SearchWordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuggestionsTask (private val context: SplashActivity,
                        private val language: String){

    /**
     * This stays empty when the language names neither English nor Tagalog, so the listener then
     * receives an empty list.
     */
    private var arrayList : ArrayList<SearchWordModel> = ArrayList()

    private val dbManager = DatabaseManager(context)

    interface DataLoadComplete{
        fun onLoadComplete(listItems : ArrayList<SearchWordModel>)
    }

    /**
     * The query and the callback both run on the main thread, and onLoadComplete fires only after
     * the query coroutine finishes.
     */
    fun loadArray(listener: DataLoadComplete) {
        // Main Coroutine
        CoroutineScope(Dispatchers.Main).launch {
            // Load the suggestions for the selected language
            if (language.contains("English")){
                arrayList = dbManager.englishSuggestion
            }else if (language.contains("Tagalog")){
                arrayList = dbManager.tagalogSuggestion
            }
        }.invokeOnCompletion {
            /**
             * we run certain task on the UI thread to let it know that
             * we loaded all our array
             */
            context.runOnUiThread {
                listener.onLoadComplete(arrayList)
            }
        }
    }
}
