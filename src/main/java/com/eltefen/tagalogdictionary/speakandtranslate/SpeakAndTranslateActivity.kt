/*
 * Captures speech in a chosen input language, translates it into a chosen output language, lists
 * each pair of texts and reads the translation aloud. A mic click sends a recognizer intent, and
 * onActivityResult passes the first result to Translation. The completion callback appends a row
 * through setData and speaks the translated text with SpeakText. Two spinners that share one
 * language list set the language code and name fields and save their positions in preferences. The
 * output spinner also recreates the voice. Row callbacks from SpeakAndTranslateAdapter handle
 * speak, delete, copy and share, and a remote setting controls whether a native ad is shown in
 * place of an empty list.
 */
package com.eltefen.tagalogdictionary.speakandtranslate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.copyText
import com.eltefen.tagalogdictionary.ads.getMyPreferences
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.ads.setCurrentNativeAd
import com.eltefen.tagalogdictionary.ads.shareText
import com.eltefen.tagalogdictionary.ads.showInterstitial
import com.eltefen.tagalogdictionary.ads.showToast
import com.eltefen.tagalogdictionary.database.SpeakText
import com.eltefen.tagalogdictionary.helper.AppUtils
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import com.google.android.gms.ads.nativead.NativeAd
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as its own click listener for the mic and back icon, and as the adapter's row-action
 * listener.
 */
class SpeakAndTranslateActivity : AppCompatActivity(), View.OnClickListener,
    SpeakAndTranslateAdapter.OnItemNotificationClickListener {

    private lateinit var inputMic: ImageView
    /**
     * The language code and name fields stay unset until the spinners report a first selection,
     * and the mic handler and translation callback read them.
     */
    private lateinit var inputLangCode: String
    private lateinit var inputFlagName: String
    private lateinit var outputFlagName: String
    private lateinit var inputLangName: String
    private lateinit var outputLangName: String
    private lateinit var inputLanguageSpinner: Spinner
    private lateinit var outputLanguageSpinner: Spinner
    private lateinit var inputFlag: ImageView
    private lateinit var outPutFlag: ImageView
    private lateinit var listLanguagesTranslator: List<LanguagesModel>
    /**
     * Request codes passed to the recognizer; onActivityResult uses them to pick which language
     * pair is source and which is target.
     */
    private val requestCodeLeftMic = 1
    private val requestCodeRightMic = 2
    private lateinit var adapter: SpeakAndTranslateAdapter
    private lateinit var dataList: MutableList<SpeakAndTranslateDbModel>
    private lateinit var nativeAdLayout: View
    private lateinit var navIconBtn: ImageView
    private lateinit var outputLangCode: String
    private lateinit var translation: Translation
    private lateinit var speak: SpeakText
    companion object {
        /**
         * Lives in the companion object, so the interstitial counter carries over across instances
         * of this activity for the life of the process.
         */
        var adTranslationCount = 0
        var micAdsCount = 0
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Order matters: dataList must exist before initRecyclerView hands it to the adapter, and
     * initListeners must find the spinner views before spinnerHandlingTranslator sets them up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speak_translate)
        dataList = ArrayList()
        loadAds()
        initListeners()
        spinnerHandlingTranslator()
        initRecyclerView()
        translation = Translation(this)
    }

    private fun loadAds() {
        // A missing remote settings object counts the same as a false flag, so the ad layout is
        // hidden.
        if (RemoteClient.getRemoteAdSettings()?.speakTranslateNativeId?.value == true) {
            // show native ad
            val onAdLoaded: (NativeAd) -> Unit = {
                adapter.nativeAd = it
                setCurrentNativeAd(it)
            }
            // When the ad loads, it is handed to the row adapter and also recorded as the current
            // native ad.
            loadNativeAd(
                onAdLoaded,
                findViewById(R.id.nativeAdFrame),
                resources.getString(R.string.native_id_speak_translate)
            )
        } else {
            findViewById<View>(R.id.nativeAdLayout).visibility = View.GONE
        }
    }

    private fun initListeners() {
        inputMic = findViewById(R.id.inputMic)
        navIconBtn = findViewById(R.id.navIconBtn)
        inputLanguageSpinner = findViewById(R.id.inputLanguageSpinner)
        outputLanguageSpinner = findViewById(R.id.outputLanguageSpinner)
        inputFlag = findViewById(R.id.inputFlag)
        outPutFlag = findViewById(R.id.outPutFlag)
        nativeAdLayout = findViewById(R.id.nativeAdLayout)
        inputMic.setOnClickListener(this)
        navIconBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the two views registered in initListeners use this listener, so the id is always
        // one of them.
        when (v!!.id) {
            R.id.inputMic -> {
                // Speech is recognized in the current input language.
                promptSpeechInput(inputLangCode, requestCodeLeftMic)
            }

            R.id.navIconBtn -> onBackPressed()

        }

    }

    override fun onStop() {
        super.onStop()
        speak.stopSpeaking()
    }
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        val linearLayoutManager =
            LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        adapter = SpeakAndTranslateAdapter(this, dataList, this)
        recyclerView.adapter = adapter
    }

    private fun spinnerHandlingTranslator() {
        val languagesList: ArrayList<String> = ArrayList()
        // The spinner labels are built from this list in the same order, so a spinner position is
        // also a valid index into listLanguagesTranslator.
        listLanguagesTranslator = LanguagesMapper(applicationContext).loadAndParseLanguages()
        listLanguagesTranslator.map {
            languagesList.add(it.languagename)
        }
        // Both spinners share one ArrayAdapter over the same names, so the same index means the
        // same language in either spinner.
        val adapter = ArrayAdapter(applicationContext, R.layout.spinneritemnew, languagesList)
        inputLanguageSpinner.adapter = adapter
        outputLanguageSpinner.adapter = adapter
        // The saved positions are restored, with fixed fallback positions when nothing has been
        // stored yet; setSelection then fires the listeners, which fill the language fields.
        inputLanguageSpinner.setSelection(getMyPreferences(this).getInt(AppUtils.inputSpinnerKey, 14))
        outputLanguageSpinner.setSelection(getMyPreferences(this).getInt(AppUtils.outputSpinnerKey, 17))
        inputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                // The visible selected item is forced to black text after each selection.
                if (parentView != null && parentView.childCount > 0) {
                    (parentView.getChildAt(0) as TextView).setTextColor(
                        ResourcesCompat.getColor(
                            parentView.resources,
                            R.color.black,
                            theme
                        )
                    )
                }
                val editPrefs = getMyPreferences(this@SpeakAndTranslateActivity).edit()
                editPrefs.putInt(AppUtils.inputSpinnerKey, itemPosition)
                editPrefs.apply()

                // Code, name and flag all come from the same index into the parsed list.
                inputLangCode = listLanguagesTranslator[itemPosition].languagecode
                inputLangName = listLanguagesTranslator[itemPosition].languagename
                setImage(listLanguagesTranslator[itemPosition].languagename, inputFlag)
                inputFlagName = listLanguagesTranslator[itemPosition].languagename
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

        outputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View?,
                itemPosition: Int,
                id: Long
            ) {
                if (parentView != null && parentView.childCount > 0) {
                    (parentView.getChildAt(0) as TextView).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black,
                            theme
                        )
                    )
                }
                val editPrefs = getMyPreferences(this@SpeakAndTranslateActivity).edit()
                editPrefs.putInt(AppUtils.outputSpinnerKey, itemPosition)
                editPrefs.apply()
                outputLangCode = listLanguagesTranslator[itemPosition].languagecode
                outputLangName = listLanguagesTranslator[itemPosition].languagename
                setImage(listLanguagesTranslator[itemPosition].languagename, outPutFlag)
                outputFlagName = listLanguagesTranslator[itemPosition].languagename
                // This is the only place speak is assigned. speak, delete, onStop and onDestroy
                // all rely on the output spinner having reported a selection first.
                // The voice of the earlier selection is shut down; the first selection has none.
                try { speak.shutdown() } catch (e: UninitializedPropertyAccessException) { }
                speak = SpeakText(this@SpeakAndTranslateActivity,outputLangCode)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    /**
     * The langCode argument is ignored; speech always uses the voice created for the current
     * output language.
     */
    override fun speak(langCode: String, textForSpeak: String) {
        speak.speak(textForSpeak)
    }

    override fun delete(itemPosition: Int) {
        // Any speech in progress is stopped before the row is removed.
        speak.stopSpeaking()
        adapter.deleteSpecificItem(itemPosition)
        // With native ads on, the ad layout takes the place of an empty list and is hidden again once
        // any row exists.
        if (dataList.size == 0 && RemoteClient.getRemoteAdSettings()?.speakTranslateNativeId?.value == true)
            nativeAdLayout.visibility = View.VISIBLE else nativeAdLayout.visibility = View.GONE
    }

    override fun copy(outputText: String) {
        // Empty text shows a toast instead of reaching the clipboard or share sheet.
        if (outputText.isNotEmpty())
            copyText(this, outputText)
        else Toast.makeText(this, "No Text Found", Toast.LENGTH_LONG).show()

    }

    override fun share(outputText: String) {
        if (outputText.isNotEmpty())
            shareText(this, outputText)
        else Toast.makeText(this, "No Text Found", Toast.LENGTH_LONG).show()
    }


    /**
     * Builds one row from the source and target sides and appends it at the end of dataList, the
     * list the adapter was given.
     */
    private fun setData(
        inputFlag: String,
        inputText: String,
        inputLangCode: String,
        outputFlag: String,
        outputText: String,
        outputLangCode: String,
    ) {

        if (dataList.size > 0)
            dataList.add(dataList.size, SpeakAndTranslateDbModel(inputFlag, inputText, inputLangCode, outputFlag, outputText, outputLangCode))
        else
            dataList.add(SpeakAndTranslateDbModel(inputFlag, inputText, inputLangCode, outputFlag, outputText, outputLangCode))
        // Once a row exists, the native ad layout is hidden in favour of the list.
        nativeAdLayout.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun promptSpeechInput(languageCode: String, reqCode: Int) {
        // Free-form model, with the chosen language code as the recognition language and a prompt
        // string shown by the recognizer.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            languageCode
        )

        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_prompt)
        )
        // If no activity can handle speech recognition, starting it throws, and a "not supported"
        // toast is shown instead.
        try {
            startActivityForResult(intent, reqCode)
        } catch (e: Exception) {
            showToast(getString(R.string.speech_not_supported))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            // Only a successful result that carries data is processed; a cancelled recognition
            // does nothing.
            requestCodeLeftMic -> if (resultCode == RESULT_OK && null != intent) {
                val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    // The recognizer's first hypothesis is used as the spoken text.
                    val inputText = result[0]
                    // The input text is translated between the current input and output languages,
                    // and the completion listener is set right after the call.
                    translation.runTranslation(inputText, outputLangCode, inputLangCode)
                    translation.setTranslationComplete(object : Translation.TranslationComplete {
                        override fun translationCompleted(translatedText: String, language: String) {
                            // A translated text of exactly "0" is treated as failure, so a network
                            // message is shown and spoken and no row is added.
                            if (translatedText == "0") {
                                this@SpeakAndTranslateActivity.showToast("there seems to be network issue")
                                speak.speak("there seems to be network issue")
                            } else {
                                showAdsSpeakAndTranslate()
                                // The row records the input language as its source side and the
                                // output language as its translated side.
                                setData(inputLangName, result[0], inputLangCode, outputLangName, translatedText, outputLangCode)
                                // Scrolls to the row just appended, which is the last index.
                                recyclerView.smoothScrollToPosition(dataList.size - 1)
                                speak.speak(translatedText)
                            }
                        }
                    })
                }
            }
            requestCodeRightMic -> if (resultCode == RESULT_OK && null != intent) {
                val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    val inputText = result[0]
                    translation.runTranslation(inputText, inputLangCode, outputLangCode)
                    translation.setTranslationComplete(object : Translation.TranslationComplete {
                        override fun translationCompleted(translatedText: String, language: String) {
                            if (translatedText == "0") {
                                this@SpeakAndTranslateActivity.showToast("there seems to be network issue")
                                speak.speak("there seems to be network issue")
                            } else {
                                showAdsSpeakAndTranslate()
                                setData(outputLangName, result[0], outputLangCode, inputLangName, translatedText, inputLangCode)
                                recyclerView.smoothScrollToPosition(dataList.size - 1)
                                speak.speak(translatedText)
                            }
                        }
                    })
                }
            }
        }

    }



    /**
     * Shows an interstitial on every second successful translation: with the count at 0 it becomes
     * 1 and nothing shows; at 1 the ad shows and the count resets to 0.
     */
    private fun showAdsSpeakAndTranslate() {
        if (adTranslationCount == 1) {
            showInterstitial(this)
            adTranslationCount = 0
        } else {
            adTranslationCount++
        }
    }

    /**
     * The voice is stopped, then its engine is released when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        speak.stopSpeaking()
        speak.shutdown()
    }

    override fun onBackPressed() {
        // When started with the "fromKb" extra set, back closes every activity in this task's
        // affinity stack, not just this screen.
        if (intent.getBooleanExtra("fromKb", false)) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Finds a drawable whose name is the language name lowercased with English rules, e.g.
     * "English" becomes "english".
     */
    fun Context.setImage(drawableName: String, imageView: ImageView) {
        val resourceId =
            resources.getIdentifier(drawableName.lowercase(Locale.ENGLISH), "drawable", packageName)
        try {

            // A missing resource makes getDrawable throw; the catch below then leaves the
            // ImageView showing its previous image.
            val drawable = ResourcesCompat.getDrawable(resources, resourceId, theme)

            imageView.setImageDrawable(drawable)
        } catch (e: Exception) {

        }
    }

}
