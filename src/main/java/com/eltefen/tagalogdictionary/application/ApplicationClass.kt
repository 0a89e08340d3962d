/*
 * Application subclass that, when the process starts, stores itself in the companion's shared
 * context, then initializes Firebase and the text-to-speech helper; on termination it clears the
 * shared appOpen reference.
 */
package com.eltefen.tagalogdictionary.application

import android.app.Application
import android.content.Context
import com.eltefen.tagalogdictionary.ads.OpenApp
import com.eltefen.tagalogdictionary.helper.TextToSpeechManager
import com.google.firebase.FirebaseApp

class ApplicationClass : Application() {
    companion object {
        var context: Context? = null
        var appOpen: OpenApp? = null

    }


    override fun onCreate() {
        super.onCreate()
        context = this

        FirebaseApp.initializeApp(this)
        TextToSpeechManager.initialize(this)

    }
    override fun onTerminate() {
        appOpen = null
        super.onTerminate()
    }


}
