/*
 * Runs a caller-supplied String computation off the main thread, then passes its result to a
 * callback on the Main dispatcher, using the result field to hand the value across.
 */
package com.eltefen.tagalogdictionary.task

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineTask(val context: Context) {

    /**
     * Written by the background coroutine and read only from its completion handler.
     */
    private lateinit var result : String

    interface RunCoroutineTask{
        fun onRun(): String
        fun onComplete(data: String)
    }

    fun run(runCoroutineTask: RunCoroutineTask){
        CoroutineScope(Dispatchers.Default).launch {
            // Run Background task
            result = runCoroutineTask.onRun()
        }.invokeOnCompletion {
            // Post Background task
            CoroutineScope(Dispatchers.Main).launch {
                runCoroutineTask.onComplete(result)
            }
        }
    }
}
