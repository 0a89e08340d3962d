package com.eltefen.tagalogdictionary.speakandtranslate

import android.app.Activity
import com.eltefen.tagalogdictionary.model.Translator
import com.eltefen.tagalogdictionary.task.CoroutineTask

/**
 * Translates off the main thread through Translator and hands the result to the listener on the
 * main thread, so a listener set right after runTranslation still receives it. A failure is
 * reported as the text "0".
 */
class Translation(private val activity: Activity) {

    interface TranslationComplete {
        fun translationCompleted(translatedText: String, language: String)
    }

    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        this.translationComplete = translationComplete
    }

    fun runTranslation(text: String, toCode: String, fromCode: String) {
        CoroutineTask(activity).run(object : CoroutineTask.RunCoroutineTask {
            override fun onRun(): String {
                return try {
                    Translator().callUrlAndParseResult(fromCode, toCode, text)
                } catch (e: Exception) {
                    "0"
                }
            }

            override fun onComplete(data: String) {
                translationComplete?.translationCompleted(data, toCode)
            }
        })
    }
}
