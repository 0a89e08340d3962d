/*
 * Translates text typed into an input box between two languages chosen in spinners, and can speak,
 * copy or share the result, with an interstitial shown on every other translation. onCreateView
 * loads the language list and views in initializeView, fills both spinners in setupAdapters, and
 * then attaches spinner listeners. Those listeners keep inputLangCode, outputLangCode, the saved
 * positions and the flag images in step with the selections. A translate click hides the keyboard
 * and hands the text and both codes to Translation; its completion callback writes the result
 * through setupTranslatedText. The SpeakText engine lives from onCreate until onDestroy releases
 * it.
 */
package com.eltefen.tagalogdictionary.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.SpeakText;
import com.eltefen.tagalogdictionary.speakandtranslate.LanguagesModel;
import com.eltefen.tagalogdictionary.helper.LanguagesHelper;
import com.eltefen.tagalogdictionary.helper.Utility;
import com.eltefen.tagalogdictionary.interfaces.SearchListener;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.eltefen.tagalogdictionary.speakandtranslate.Translation;

import java.util.List;
import java.util.Locale;

public class TranslatorFragment extends Fragment implements View.OnClickListener, SearchListener, TextToSpeech.OnInitListener, Utility.ResponseListener {

    /**
     * currentString holds the last text sent for translation. previousOutputCode records the
     * destination code in effect before the latest destination change, or at the latest speech
     * result.
     */
    private String currentString = "", previousOutputCode = "";
    /**
     * adCount alternates between 1 and 2 in adLogic to pace the interstitial.
     */
    private int adCount = 1, adCount2;
    private RelativeLayout queryWordLayout;
    private List<String> languages;
    private List<LanguagesModel> languagesList;
    private Spinner spinnerSource, spinnerDest;
    private Button translateButton;
    private EditText inputEditText, translatedWord;
    private ImageView languageSwitcher, inputFlag, outPutFlag;
    private TextView speakButton, copyButton, shareButton;
    private ProgressBar progressBar;
    private Utility utility;
    /**
     * These are the codes used for translation and speech. initializeView first sets them from the
     * saved spinner positions, and afterwards the spinner listeners and swapLangs update them.
     */
    private String inputLangCode, outputLangCode;
    private Translation translation;
    boolean adShow;

    private SpeakText speakText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate, so it outlives view recreation; each
        // listen sets the output language first.
        speakText = new SpeakText(requireActivity(), "fi-FI");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_translator, container, false);
        // The order matters here: setupAdapters and setupSpinnerListeners read languages, utility
        // and the views that initializeView assigns.
        initializeView(view);
        setupAdapters();
        setupSpinnerListeners();

        // onClickListeners
        languageSwitcher.setOnClickListener(this);
        translateButton.setOnClickListener(this);
        queryWordLayout.setOnClickListener(this);
        return view;
    }

    private void initializeView(View view) {
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getTranslatorNativeId().getValue()) {
            AdsExtensionKt.loadNativeAd(
                getActivity(), null, view.findViewById(R.id.nativeAdFrame),
                getString(R.string.native_id_translator), false, null
            );
        } else {
            view.findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }
        speakButton = view.findViewById(R.id.listenText);
        copyButton = view.findViewById(R.id.copyText);
        inputFlag = view.findViewById(R.id.inputFlag);
        outPutFlag = view.findViewById(R.id.outPutFlag);
        shareButton = view.findViewById(R.id.shareText);
        inputEditText = view.findViewById(R.id.key_word_text);
        translatedWord = view.findViewById(R.id.translated_text);
        languageSwitcher = view.findViewById(R.id.ic_switch_language);
        translateButton = view.findViewById(R.id.translate_button);
        queryWordLayout = view.findViewById(R.id.key_word_layout);
        progressBar = view.findViewById(R.id.progressBar);
        spinnerSource = view.findViewById(R.id.spinner_source);
        spinnerDest = view.findViewById(R.id.spinner_dest);
        // Utility reports back to this fragment through onSuccess and onFailure, and it also
        // stores and returns the saved spinner positions.
        utility = new Utility(requireActivity(), this);
        languagesList = new LanguagesHelper(requireActivity()).getAndParseLanguages();
        languages = AdsExtensionKt.getStringsArray(languagesList);
        // The saved source position defaults to the index of "English" in the names list, and the
        // destination position defaults to 17. Both are indexes into languagesList, so a saved
        // position must stay below the list's size.
        inputLangCode = languagesList.get(utility.getPref(Utility.SOURCE_PREF, languages.indexOf("English"))).getLanguagecode();
        outputLangCode = languagesList.get(utility.getPref(Utility.DEST_PREF, 17)).getLanguagecode();
        translation = new Translation(requireActivity());
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("StringLength", "" + editable.length());
                // An emptied input also clears the output and hides the keyboard. This includes
                // input cleared by setText(null) in the spinner listeners and in onSuccess.
                if (editable.length() == 0) {
                    translatedWord.setText("");
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                }
            }
        });

        // Settings all the onClick for the utilities associated with an output text
        speakButton.setOnClickListener(view1 -> {
            if (!translatedWord.getText().toString().isEmpty()) {
                // The language is set on every tap, so speech follows the current destination,
                // including after a swap.
                speakText.setLanguageCode(outputLangCode);
                speakText.speak(translatedWord.getText().toString());
            } else {
                Toast.makeText(getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
            }
        });

        // Copy and share pass the output text as it is, even when empty; only the speak button
        // checks for empty text.
        copyButton.setOnClickListener(view1 -> AdsExtensionKt.copyText(requireActivity(), translatedWord.getText().toString()));

        shareButton.setOnClickListener(view1 -> AdsExtensionKt.shareText(requireActivity(), translatedWord.getText().toString()));
    }

    public void hideKeyboard() {
        try {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDefaultKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_switch_language) {
            swapLangs();
        } else if (id == R.id.translate_button) {
            translateText();
        }
    }

    private void setupTranslatedText(String text) {
        Log.d("TranslationHelper", "SetUpMethod" + text);
        // An empty result only hides the progress bar and leaves any earlier output in place. A
        // non-empty result is posted to the UI thread, so the callback can arrive on any thread;
        // it is dropped if the fragment is no longer attached to an activity.
        if (text.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    translatedWord.setText(text);
                });
            }
        }
    }

    private void adLogic() {
        // An ad shows on the first, third, fifth call and so on: a count of 1 shows the ad and
        // becomes 2, and a count of 2 becomes 1 without an ad.
        if (adCount == 1) {
            AdsExtensionKt.showInterstitial(requireActivity());
            adCount = 2;
        } else {
            adCount = 1;
        }
    }

    private void setupAdapters() {
        // Both spinners share one adapter over the same names, so a position means the same
        // language in each and can be swapped directly. Note that the default source position here
        // is 14, separate from the "English" index used in initializeView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.stt_spinner_item, languages);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerSource.setAdapter(adapter);
        spinnerDest.setAdapter(adapter);
        spinnerSource.setSelection(utility.getPref(Utility.SOURCE_PREF, 14));
        spinnerDest.setSelection(utility.getPref(Utility.DEST_PREF, 17));
    }

    private void setImage(Context context, String s, ImageView imageView) {
        // The lowercased language name is used as a drawable name; for example, "English" looks up
        // the drawable "english". Locale.ENGLISH keeps the lowercasing the same in every device
        // locale. When nothing matches, getIdentifier returns 0, getDrawable throws, and the catch
        // leaves the previous flag shown.
        int resID = getResources().getIdentifier(s.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
        try {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), resID, null);
            imageView.setImageDrawable(drawable);
        } catch (Exception ignored) {
        }
    }

    private void setupSpinnerListeners() {
        spinnerSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Changing the source clears both boxes and saves the position, which
                // initializeView and setupAdapters read on the next view creation.
                inputLangCode = languagesList.get(position).getLanguagecode();
                inputEditText.setText(null);
                translatedWord.setText(null);
                utility.putPref(Utility.SOURCE_PREF, position);
                setImage(requireContext(), languagesList.get(position).getLanguagename(), inputFlag);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerDest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This colors the closed spinner's displayed item white; the child count check
                // skips the case where no item view exists yet.
                if (adapterView.getChildCount() > 0) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                }
                previousOutputCode = outputLangCode;
                outputLangCode = languagesList.get(position).getLanguagecode();
                // Only the input is cleared here, but the text watcher then clears the output too.
                inputEditText.setText(null);
                utility.putPref(Utility.DEST_PREF, position);
                setImage(requireContext(), languagesList.get(position).getLanguagename(), outPutFlag);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void translateText() {
        // Empty input shows a toast and sends nothing, so Translation is never called with an
        // empty string.
        if (TextUtils.isEmpty(inputEditText.getText())) {
            Toast.makeText(requireActivity(), "Please write something", Toast.LENGTH_SHORT).show();
        } else {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            currentString = inputEditText.getText().toString();
            // Translation takes the text first, then the destination code, then the source code.
            translation.runTranslation(currentString, outputLangCode, inputLangCode);
            // The completion callback ignores the error argument and passes only the translated
            // string on.
            translation.setTranslationComplete((translatedString, error) -> setupTranslatedText(translatedString));
            // The ad pacing runs right after the request is made, not when the result arrives.
            adLogic();
        }
    }


    public void swapLangs() {
        // Spinner positions and language codes are swapped together. The selection changes also
        // reach the spinner listeners, which reload the codes from the new positions, clear the
        // input and save both positions.
        int temp = spinnerSource.getSelectedItemPosition();
        spinnerSource.setSelection(spinnerDest.getSelectedItemPosition());
        spinnerDest.setSelection(temp);
        String tempLangCode = inputLangCode;
        inputLangCode = outputLangCode;
        outputLangCode = tempLangCode;
        // Any speech in progress is stopped, since it would be in the language that is no longer
        // the destination.
        speakText.stopSpeaking();
    }

    @Override
    public void onSuccess(String recognizedText) {
        try {
            // Clearing and then appending leaves the cursor after the recognized text. The clear
            // also empties the output through the text watcher.
            inputEditText.setText(null);
            inputEditText.append(recognizedText);
            previousOutputCode = outputLangCode;
        } catch (Exception e) {
            Toast.makeText(requireActivity(), "No Response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void searchResult(String wordResult) {

    }

    @Override
    public void onInit(int status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the engine created in onCreate; it belongs here rather than in a view
        // callback because the engine outlives view recreation.
        speakText.shutdown();
    }
}
