/*
 * Runs the launch sequence in a fixed order. First comes the database copy, then the remote config
 * fetch. The config callback starts the English suggestion load, its completion starts the Tagalog
 * load, and that completion opens the next screen. The two lists sit in the companion object as
 * state shared across the process. The English list is set after the first load and the Tagalog
 * list after the second.
 */
package com.eltefen.tagalogdictionary.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.database.DatabaseManager
import com.eltefen.tagalogdictionary.model.SearchWordModel
import com.eltefen.tagalogdictionary.preferences.SharedPreferenceData
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import com.eltefen.tagalogdictionary.task.SuggestionsTask

/**
 * The app's start: copies the database, fetches the remote settings, loads both suggestion lists
 * one after the other, and only then opens the next screen.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Each load callback replaces this list instead of adding to it, so a reader that runs
         * before the splash reaches that step sees the empty initial list.
         */
        var englishSuggestionList = ArrayList<SearchWordModel>()
        var tagalogSuggestionList = ArrayList<SearchWordModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        DatabaseManager(this).createDataBase()
        RemoteClient.getSplashRemoteConfig(this) {
            SuggestionsTask(this, "English").loadArray(object : SuggestionsTask.DataLoadComplete {
                override fun onLoadComplete(listItems: ArrayList<SearchWordModel>) {
                    // The Tagalog load starts only inside this callback, so the two loads never
                    // overlap and openNextScreen runs only after both lists are assigned.
                    englishSuggestionList = listItems
                    SuggestionsTask(this@SplashActivity, "Tagalog").loadArray(object : SuggestionsTask.DataLoadComplete {
                        override fun onLoadComplete(listItems: ArrayList<SearchWordModel>) {
                            tagalogSuggestionList = listItems
                            openNextScreen()
                        }
                    })
                }
            })
        }
    }

    // The quiz notification opens the quiz; a stored push message opens NotificationActivity.
    private fun openNextScreen() {
        // The first matching branch wins: a launch intent with quiz_notification true opens the
        // quiz even when the stored notification flag is also set. Either flag being absent reads
        // as false, and with both false the app goes to MainActivity.
        val next = when {
            intent.getBooleanExtra("quiz_notification", false) ->
                Intent(this, QuizOfTheDayActivity::class.java).putExtra("quiz_notification", true)
            SharedPreferenceData.getBoolean(this, "notification", false) ->
                Intent(this, NotificationActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }
}
