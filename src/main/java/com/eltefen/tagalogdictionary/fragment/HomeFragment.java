/*
 * Shows the home screen: a word of the day, a quiz-of-the-day prompt, and cards that open the word
 * meaning, search, quiz and game screens. onCreate builds the two preference helpers, onCreateView
 * inflates the layout and binds views and native ads through initializeView, and onViewCreated
 * fills the word and quiz text from the helpers and wires the card clicks. The helpers must
 * therefore exist before onViewCreated runs. Each card click starts an activity and then calls
 * showAd, which shows an interstitial on every other click. The "isFirstCome" flag, saved when the
 * game card is tapped, hides strip2 on later view creations and resumes.
 */
package com.eltefen.tagalogdictionary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.GameActivity;
import com.eltefen.tagalogdictionary.activity.QuizOfTheDayActivity;
import com.eltefen.tagalogdictionary.activity.SearchingActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.helper.SharedPreferencesThemes;
import com.eltefen.tagalogdictionary.model.QuizOfTheDayModel;
import com.eltefen.tagalogdictionary.model.WordOfTheDayModel;
import com.eltefen.tagalogdictionary.preferences.QuizOfTheDayPreference;
import com.eltefen.tagalogdictionary.preferences.WordOfTheDayPreference;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    /**
     * Word id of the displayed word of the day, set by setWordOfTheDay and sent as the "id" extra
     * when the word card is tapped.
     */
    private int id;
    private TextView tagalogWord, tagalogWordMeaning, tagalogWordCategory, quizOfTheDayText;
    private SharedPreferencesThemes sharedPref;
    private ImageView strip2;
    private WordOfTheDayPreference mWordOfTheDayPreference;
    private QuizOfTheDayPreference mQuizOfTheDayPreference;
    private LinearLayout searchLayout;
    private RelativeLayout gameCard, quizLayout, wordLayout;
    /**
     * Toggles between 1 and 2; a value of 1 means the next showAd call shows an interstitial.
     */
    private int adCount = 1;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWordOfTheDayPreference = new WordOfTheDayPreference(getContext());
        mQuizOfTheDayPreference = new QuizOfTheDayPreference(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentReturn = inflater.inflate(R.layout.fragment_home, container, false);
        initializeView(fragmentReturn);

        // sharedPref and strip2 are assigned inside initializeView, so this check must come after
        // that call.
        if (sharedPref.getValueBoolean("isFirstCome"))
            strip2.setVisibility(View.GONE);

        return fragmentReturn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no word is stored yet, the helper stores one first, so that getWordOftheDay has an
        // entry for setWordOfTheDay to read.
        if (mWordOfTheDayPreference.isWordOfTheDayExist())
            setWordOfTheDay();
        else {
            mWordOfTheDayPreference.setWordOfTheDay();
            setWordOfTheDay();
        }
        // Three cases: a stored quiz plus the first-notification flag refreshes the quiz;
        // otherwise an already chosen random quiz is shown as is; otherwise a random quiz is
        // picked and the flag is set, so later views reuse it instead of picking again.
        if (mQuizOfTheDayPreference.isQuizOfTheDayExist() && mQuizOfTheDayPreference.getFirstQuizNotification()) {
            mQuizOfTheDayPreference.setQuizOfTheDay();
            setQuizOfTheDay();
        } else if (mQuizOfTheDayPreference.getIsRandomQuizSet())
            setQuizOfTheDay();
        else {
            mQuizOfTheDayPreference.setIsRandomQuizSet(true);
            mQuizOfTheDayPreference.setRandomQuizOfTheDay();
            setQuizOfTheDay();
        }

        wordLayout.setOnClickListener(view1 -> {
            Intent i = new Intent(getContext(), WordMeaningActivity.class);
            i.putExtra("id", id);
            i.putExtra("title", "Tagalog to English");
            i.putExtra("word", tagalogWord.getText().toString());
            i.putExtra("add_to_recent", false);
            startActivity(i);
            showAd();
        });

        searchLayout.setOnClickListener(view14 -> {
            Intent i = new Intent(getActivity(), SearchingActivity.class);
            startActivity(i);
            showAd();
        });

        quizLayout.setOnClickListener(view12 -> {
            Intent i = new Intent(getContext(), QuizOfTheDayActivity.class);
            startActivity(i);
            showAd();
        });

        gameCard.setOnClickListener(view13 -> {
            // Saving the flag here hides strip2 when this fragment next resumes or rebuilds its
            // view.
            sharedPref.saveBoolean("isFirstCome", true);
            Intent i = new Intent(getContext(), GameActivity.class);
            startActivity(i);
            showAd();
        });
    }

    private void initializeView(View view) {
        // The remote config setting decides whether the large native ad loads into nativeAdFrame;
        // when it is off, its whole card is hidden.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getHomeNativeId().getValue()){
            AdsExtensionKt.loadNativeAd(getActivity(), ad -> null,view.findViewById(R.id.nativeAdFrame),getString(R.string.native_id_home),false,null);

        }else {
            view.findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }

        // The small slot reuses a native ad already held by AdsExtensionKt; when none is held, the
        // slot is hidden rather than starting a load.
        if (AdsExtensionKt.getCurrentNativeAd() != null){
            AdsExtensionKt.showLoadedAd(getActivity(), AdsExtensionKt.getCurrentNativeAd(), view.findViewById(R.id.nativeAdFrameSmall),true);
        }else {
            view.findViewById(R.id.nativeAdSmall).setVisibility(View.GONE);
        }

        sharedPref = new SharedPreferencesThemes(requireActivity());
        tagalogWord = view.findViewById(R.id.tagalog_word);
        tagalogWordMeaning = view.findViewById(R.id.tagalog_word_meaning);
        tagalogWordCategory = view.findViewById(R.id.tagalog_word_type);
        quizOfTheDayText = view.findViewById(R.id.quiz_text);
        strip2 = view.findViewById(R.id.strip2);
        wordLayout = view.findViewById(R.id.wordLayout);
        searchLayout = view.findViewById(R.id.searchLayout);
        quizLayout = view.findViewById(R.id.quizLayout);
        gameCard = view.findViewById(R.id.gameCard);
    }

    private void setWordOfTheDay() {
        ArrayList<WordOfTheDayModel> arrayList = mWordOfTheDayPreference.getWordOftheDay();
        // Only element 0 is read, so an empty list throws IndexOutOfBoundsException here.
        id = arrayList.get(0).getId();
        tagalogWord.setText(arrayList.get(0).getTranslation());
        tagalogWordMeaning.setText(arrayList.get(0).getWord());
        tagalogWordCategory.setText(arrayList.get(0).getCategory());
    }

    private void setQuizOfTheDay() {
        ArrayList<QuizOfTheDayModel> arrayList = mQuizOfTheDayPreference.getQuizOftheDay();
        quizOfTheDayText.setText("Do you know the meaning of '" + arrayList.get(0).getWord() + "'?");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before attach or after the view is destroyed, getActivity or getView can return null;
        // the catch absorbs the resulting exception and only prints its trace.
        if (!isVisibleToUser) {
            // Hide keyboard as soon as fragment is hidden
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // This is checked again on resume because the flag is usually set while the user is away
        // in GameActivity.
        if (sharedPref.getValueBoolean("isFirstCome"))
            strip2.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Calls 1, 3, 5… show an ad and calls 2, 4… only reset the counter. The count lives in this
     * instance, so a newly created HomeFragment starts again at 1.
     */
    private void showAd(){
        if (adCount == 1) {
            adCount = 2;
            AdsExtensionKt.showInterstitial(getActivity());
        }else {
            adCount = 1;
        }
    }
}
