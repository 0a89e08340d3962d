package com.eltefen.tagalogdictionary.database

import android.content.Context
import android.speech.tts.TextToSpeech
import com.eltefen.tagalogdictionary.ads.showToast
import java.util.Locale

class SpeakText(var context: Context, var languageCode: String) {
    private lateinit var tts: TextToSpeech
    var speed: Float = 0.7F
    var pitch: Float = 1F

    init {
        initTts()
    }

    fun initTts() {
        if (::tts.isInitialized) tts.shutdown()
        tts = TextToSpeech(context) {
            if (it != TextToSpeech.ERROR) {
                // Language is set only when the engine reports success; on ERROR it is left unset
                // here.
                tts.language = Locale(languageCode)
            }
        }
    }

    /**
     * Empty text is ignored. Language, speed and pitch are read on every call, so changing them
     * affects the next utterance; QUEUE_FLUSH drops anything still queued.
     */
    fun speak(text: String) {
        try {
            if (text.isNotEmpty()) {
                stopSpeaking()
                tts.language = Locale(languageCode)
                tts.setSpeechRate(speed)
                tts.setPitch(pitch)
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        } catch (e: Exception) {
            context.showToast(e.message.toString())
        }
    }

    fun stopSpeaking() {
        if (tts.isSpeaking) {
            tts.stop()
        }
    }

    fun shutdown() {
        tts.shutdown()
    }
}
