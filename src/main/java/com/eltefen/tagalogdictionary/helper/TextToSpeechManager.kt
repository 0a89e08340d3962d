/*
 * Keeps one TextToSpeech engine behind a static holder. initialize must run before getInstance,
 * and each initialize call replaces the holder with a new engine. speak stops any current speech,
 * sets the requested locale and flushes the queue with the new text, while empty text shows a
 * toast instead.
 */
package com.eltefen.tagalogdictionary.helper

import android.app.Application
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Log
import com.eltefen.tagalogdictionary.ads.showToast
import java.util.Locale

class TextToSpeechManager(var context: Application) : TextToSpeech.OnUtteranceCompletedListener,
    TextToSpeech.OnInitListener {
    companion object {
        private var instance: TextToSpeechManager? = null


        fun initialize(context: Application): TextToSpeechManager {
            instance = TextToSpeechManager(context)
            return instance!!
        }

        fun getInstance(): TextToSpeechManager {
            // Throws NullPointerException if initialize has not run yet.
            return instance!!
        }
    }

    private var tts: TextToSpeech?;

    init {
        // The callback runs after construction, so tts is already assigned when it sets English on
        // successful init.
        tts = TextToSpeech(context) {
            if (it != TextToSpeech.ERROR)
                tts?.language = Locale("en")
        }
    }

    fun speak(text: String, languageCode: String = "en") {
        stopSpeaking()
        if (text.isNotEmpty()) {
            if (tts != null) {
                val result = tts!!.setLanguage(Locale(languageCode))
                // Missing or unsupported language data makes the call return without speaking or
                // telling the user.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                } else {
                    // Up to API 23 the four-argument overload is used, with that constant passed
                    // as the utterance id.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        tts!!.speak(
                            text,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED
                        )
                    } else {
                        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
                    }
                }
            }
        } else {
            context.showToast("Text not found.")
        }
    }

    fun stopSpeaking(shutDown: Boolean = false) {
        if (tts != null) {
            // Only stops playback; the engine itself stays alive.
            if (tts!!.isSpeaking) {
                tts!!.stop()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onUtteranceCompleted(utteranceId: String?) {
        Log.d("****TAG", "onUtteranceCompleted: Done")
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            tts?.setOnUtteranceCompletedListener(this)
        }
    }


}
