/*
 * Captures speech in a chosen source language, translates it into a chosen target language,
 * appends each source/translation pair to an in-memory history shown in a RecyclerView, and reads
 * the translation aloud. Control runs from the mic click through promptSpeechInput to the system
 * recognizer, then onActivityResult, then Translation.runTranslation, whose completion callback
 * calls setData and the text-to-speech manager. The two spinner listeners set the language codes,
 * names and flag images that onActivityResult reads later. The adapter calls back into speak,
 * delete, copy and share for individual history rows, and a counter shared across instances
 * decides when an interstitial is shown.
 */
package com.eltefen.tagalogdictionary.speakandtranslate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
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
import com.eltefen.tagalogdictionary.helper.AppUtils
import com.eltefen.tagalogdictionary.helper.TextToSpeechManager
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import java.util.Locale

class SpeakAndTranslateFragment : Fragment(), View.OnClickListener,
    SpeakAndTranslateAdapter.OnItemNotificationClickListener {

    /**
     * Singleton speech engine; it is stopped in onStop and onDestroy so audio does not outlive the
     * screen.
     */
    private val tts = TextToSpeechManager.getInstance()
    /**
     * Created in onCreateView after the spinners are wired, and used by both branches of
     * onActivityResult.
     */
    private lateinit var translation: Translation

    /**
     * Starting values only; the spinner listeners overwrite both codes once the restored
     * selections are delivered.
     */
    private var inputLangCode = "en"
    private var outputLangCode = "fil-PH"

    private lateinit var inputLanguageSpinner: Spinner
    private lateinit var inputFlagName: String
    private lateinit var outputFlagName: String

    private lateinit var nativeAdCard: View

    private lateinit var outputLanguageSpinner: Spinner
    private lateinit var inputMic: ImageView
    private lateinit var inputFlag: ImageView
    private lateinit var outPutFlag: ImageView
    /**
     * Set only by the input spinner listener and read when a recognition result arrives, so that
     * listener must have run before any translation is saved.
     */
    private lateinit var inputLangName: String
    private lateinit var outputLangName: String

    private lateinit var listLanguagesTranslator: List<LanguagesModel>

    private lateinit var adapter: SpeakAndTranslateAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Created once in onCreate and handed to each new adapter, so history survives view recreation
     * while this fragment instance lives.
     */
    private lateinit var dataList: ArrayList<SpeakAndTranslateDbModel>
    /**
     * The request code picks the branch in onActivityResult: 1 saves an entry from the input side
     * to the output side, and 2 saves it in the reverse direction.
     */
    private val requestCodeLeftMic = 1
    private val requestCodeRightMic = 2

    companion object {
        /**
         * Kept in the companion object so the interstitial cadence carries over between fragment
         * instances; starting at 1 means the first translation shows an ad.
         */
        var adTranslationCount = 1
        fun newInstance() = SpeakAndTranslateFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_speak_translate, container, false)
        // The ad callback assigns adapter.nativeAd, while adapter itself is assigned only later in
        // initRecyclerView.
        loadAds(root)
        inputMic = root.findViewById(R.id.inputMic)
        inputLanguageSpinner = root.findViewById(R.id.inputLanguageSpinner)
        outputLanguageSpinner = root.findViewById(R.id.outputLanguageSpinner)

        inputFlag = root.findViewById(R.id.inputFlag)
        outPutFlag = root.findViewById(R.id.outPutFlag)
        nativeAdCard = root.findViewById(R.id.nativeAdCard)
        recyclerView = root.findViewById(R.id.recyclerView)
        inputMic.setOnClickListener(this)
        initRecyclerView(root)

        // Needs the spinners and flag views found above, because it sets adapters and selections
        // on them.
        spinnerHandlingTranslator()
        translation = Translation(requireActivity())
        return root
    }

    private fun loadAds(root: View) {
        // The !! throws if remote ad settings are not yet available; when this ad is disabled the
        // card is hidden instead of loaded.
        if (RemoteClient.getRemoteAdSettings()!!.speakTranslateNativeId.value) {
            activity?.let { activity ->
                activity.loadNativeAd(
                    {
                        adapter.nativeAd = it
                        setCurrentNativeAd(it)
                    },
                    root.findViewById<FrameLayout>(R.id.nativeAdFrame),
                    resources.getString(R.string.native_id_speak_translate),
                    false
                )
            }
        } else {
            root.findViewById<View>(R.id.nativeAdCard).visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // Only inputMic registers this listener, so only the input-to-output direction is started
        // here.
        when (view!!.id) {
            R.id.inputMic -> {
                promptSpeechInput(inputLangCode, requestCodeLeftMic)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        tts.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike onStop, the final teardown passes true to the speech manager.
        tts.stopSpeaking(true)
    }

    private fun initRecyclerView(root: View?) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A new adapter is built on every view creation, but it wraps the same dataList, so
        // earlier entries appear again.
        adapter = SpeakAndTranslateAdapter(requireActivity(), dataList, this)
        recyclerView.adapter = adapter

    }

    private fun spinnerHandlingTranslator() {
        val arrayList = ArrayList<String>()
        // Spinner positions index straight into this list, because the spinner items below are
        // built from it in the same order.
        listLanguagesTranslator = LanguagesMapper(requireContext()).loadAndParseLanguages()
        listLanguagesTranslator.mapIndexed { _, language -> arrayList.add(language.languagename) }
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinneritemnew,
            arrayList)
        // One ArrayAdapter serves both spinners, so a position means the same language on either
        // side.
        inputLanguageSpinner.adapter = arrayAdapter
        outputLanguageSpinner.adapter = arrayAdapter
        // Restores the last saved positions, falling back to fixed defaults when nothing is stored
        // yet.
        inputLanguageSpinner.setSelection(
            getMyPreferences(requireContext()).getInt(AppUtils.inputSpinnerKey, 14)
        )
        outputLanguageSpinner.setSelection(
            getMyPreferences(requireContext()).getInt(AppUtils.outputSpinnerKey, 17)
        )
        inputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first child is the view showing the current selection; recolouring it keeps
                // the selected text black.
                if (parent != null && parent.childCount > 0) {
                    val textView = parent.getChildAt(0) as TextView
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            parent.resources,
                            R.color.black,
                            null
                        )
                    )
                }
                // Persisting the position lets the next onCreateView restore the same language
                // through setSelection.
                getMyPreferences(requireContext()).edit()
                    .putInt(AppUtils.inputSpinnerKey, position)
                    .apply()
                inputLangCode = listLanguagesTranslator[position].languagecode
                inputLangName = listLanguagesTranslator[position].languagename
                // The flag image is looked up by the language name through setImage below.
                requireContext().setImage(
                    listLanguagesTranslator[position].languagename,
                    inputFlag
                )
                inputFlagName = listLanguagesTranslator[position].languagename
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
        outputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Mirrors the input listener for the target side; its values feed the same setData
                // calls with the roles swapped.
                val childCount = parent!!.childCount
                if (childCount > 0) {
                    val textView = parent.getChildAt(0) as TextView
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            parent.resources,
                            R.color.black,
                            null
                        )
                    )
                }
                getMyPreferences(requireContext()).edit()
                    .putInt(AppUtils.outputSpinnerKey, position)
                    .apply()
                outputLangCode = listLanguagesTranslator[position].languagecode
                outputLangName = listLanguagesTranslator[position].languagename
                requireContext().setImage(
                    listLanguagesTranslator[position].languagename,
                    outPutFlag
                )
                outputFlagName = listLanguagesTranslator[position].languagename
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
    }

    /**
     * Called by the adapter with a row's stored language code, so each row is spoken in its own
     * language.
     */
    override fun speak(langCode: String, textForSpeak: String) {
        tts.speak(textForSpeak, langCode)
    }

    override fun delete(itemPosition: Int) {
        // Stops any playback before the row is removed so that audio from the deleted entry does
        // not keep playing.
        tts.stopSpeaking()
        adapter.deleteSpecificItem(itemPosition)
        // An empty history hides the list and, with native ads on, shows the ad card in its place.
        if (dataList.size == 0) {
            recyclerView.visibility = View.GONE
            nativeAdCard.visibility = if (RemoteClient.getRemoteAdSettings()?.speakTranslateNativeId?.value == true) View.VISIBLE else View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            nativeAdCard.visibility = View.GONE
        }
    }

    override fun copy(outputText: String) {
        // Empty text shows a toast instead of putting an empty string on the clipboard.
        if (outputText.isNotEmpty()) {
            copyText(requireContext(), outputText)
        } else {
            Toast.makeText(requireContext(), "No Text Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun share(outputText: String) {
        if (outputText.isNotEmpty()) {
            shareText(requireContext(), outputText)
        } else {
            Toast.makeText(requireContext(), "No Text Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Both branches append at the end: add(dataList.size, x) with size 3 inserts at index 3, the
     * same as add(x).
     */
    private fun setData(
        inputFlag: String,
        inputText: String,
        inputLangCode: String,
        outputFlag: String,
        outputText: String,
        outputLangCode: String
    ) {
        if (dataList.size > 0) {
            dataList.add(
                dataList.size, SpeakAndTranslateDbModel(
                    inputFlag,
                    inputText,
                    inputLangCode,
                    outputFlag,
                    outputText,
                    outputLangCode
                )
            )
        } else {
            dataList.add(
                SpeakAndTranslateDbModel(
                    inputFlag,
                    inputText,
                    inputLangCode,
                    outputFlag,
                    outputText,
                    outputLangCode
                )
            )
        }
        // After an add the size is at least 1, so this path shows the list and hides the ad card.
        if (dataList.size == 0) {
            recyclerView.visibility = View.GONE
            nativeAdCard.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            nativeAdCard.visibility = View.GONE
        }
        // Rebinds every row rather than just the new one.
        adapter.notifyDataSetChanged()
    }

    /**
     * Asks the system recognizer for free-form speech in the given language tag, and the result
     * comes back through onActivityResult with reqCode.
     */
    private fun promptSpeechInput(languageCode: String, reqCode: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }

        // When no recognizer activity is installed, starting it throws, and the user gets a toast
        // instead of a crash.
        try {
            startActivityForResult(intent, reqCode)
        } catch (e: Exception) {
            requireContext().showToast(getString(R.string.speech_not_supported))
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeLeftMic) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result: java.util.ArrayList<String>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The recognizer returns its hypotheses ordered by confidence, so result[0] is the
                // best match.
                if (result != null) {

                    translation.runTranslation(result[0], outputLangCode, inputLangCode)
                    // Inside this callback the parameter named translation shadows the Translation
                    // field.
                    translation.setTranslationComplete(object :
                        Translation.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            // The string "0" is the failure value from Translation, which produces
                            // a toast and a spoken notice instead of a history entry.
                            if (translation.equals("0")) {
                                requireContext().showToast(
                                    "there seems to be network issue"
                                )

                                tts.speak("there seems to be network issue")
                            } else {

                                // view is null if the fragment's view is gone when the callback
                                // fires, so the safe calls skip the update.
                                view?.findViewById<View>(R.id.recyclerView)?.visibility =
                                    View.VISIBLE
                                // Advances the interstitial counter once for each successful
                                // translation, before the entry is stored.
                                showAdsSpeakAndTranslate()
                                setData(inputLangName, result[0], inputLangCode, outputLangName, translation, outputLangCode)
                                // setData has just added a row, so dataList.size - 1 is at least 0
                                // and points at the new entry.
                                recyclerView.smoothScrollToPosition(
                                    dataList.size - 1
                                )
                                tts.speak(translation)

                            }
                        }

                    })
                }
            }

        }
        if (requestCode == requestCodeRightMic) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result: java.util.ArrayList<String>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (result != null) {
                    // The reverse direction gives the code arguments in the opposite order from
                    // the left-mic branch.
                    translation.runTranslation(result[0], inputLangCode, outputLangCode)
                    translation.setTranslationComplete(object :
                        Translation.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            if (translation.equals("0")) {
                                requireContext().showToast(
                                    "there seems to be network issue"
                                )

                                tts.speak("there seems to be network issue")
                            } else {

                                view?.findViewById<View>(R.id.recyclerView)?.visibility =
                                    View.VISIBLE
                                showAdsSpeakAndTranslate()
                                // Names and codes are swapped, so the stored entry lists the
                                // output-side language as the spoken source.
                                setData(outputLangName, result[0], outputLangCode, inputLangName, translation, inputLangCode)
                                recyclerView.smoothScrollToPosition(
                                    dataList.size - 1
                                )
                                tts.speak(translation)

                            }
                        }

                    })
                }
            }

        }
    }

    private fun showAdsSpeakAndTranslate() {
        // Alternates between showing and skipping: the count goes 1 (ad shown, reset to 0), then 0
        // (no ad, becomes 1), then 1 again, so the 1st, 3rd and 5th translations show an
        // interstitial.
        if (adTranslationCount == 1) {
            showInterstitial(requireActivity())
            adTranslationCount = 0
        } else {
            adTranslationCount += 1
        }
    }

    /**
     * Builds a drawable resource name from the language name lowercased with the English locale,
     * so a name like "English" looks up a drawable called english.
     */
    fun Context.setImage(drawableName: String, imageView: ImageView) {
        val resourceId: Int = resources.getIdentifier(
            drawableName.lowercase(Locale.ENGLISH),
            "drawable",
            this.packageName
        )
        // getIdentifier returns 0 when no drawable matches, and loading id 0 throws; the empty
        // catch then leaves the previous flag image in place.
        try {
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    resourceId,
                    this.theme
                )
            )
        } catch (e: Exception) {
        }
    }


}
