/*
 * Runs the daily vocabulary quiz. onCreate loads the stored quiz, creating a random one first when
 * none exists, then shows the first entry's word and its four choices in shuffled order. It wires
 * the four options and the submit button to onClick. Tapping an option stores its text in answer
 * and its view id in answerId, and highlights it. Submit compares answer with the entry's correct
 * answer, colours the result, locks the screen through answerSelected and hands off to showAd.
 * Back navigation leads to MainActivity when the screen was opened from the quiz notification.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.model.QuizOfTheDayModel;
import com.eltefen.tagalogdictionary.preferences.QuizOfTheDayPreference;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;
import java.util.Collections;

public class QuizOfTheDayActivity extends AppCompatActivity implements View.OnClickListener{

    private Toolbar mToolbar;
    private TextView quizText;
    private TextView optionOne;
    private TextView optionTwo;
    private TextView optionThree;
    private TextView optionFour;
    private TextView submitButton;
    /**
     * An empty string means no option has been picked yet; the submit branch relies on this to
     * refuse an empty submission.
     */
    private String answer = "";
    /**
     * Becomes true once a non-empty answer is submitted, and from then on onClick ignores every
     * tap, including taps on the options.
     */
    private boolean answerSelected = false;
    private QuizOfTheDayPreference mQuizOfTheDayPreference;
    /**
     * Only element 0 is read anywhere in this activity: its word, answer and three options.
     */
    private ArrayList<QuizOfTheDayModel> arrayList = new ArrayList<>();
    /**
     * Holds the four choice texts after shuffling; index i is the text shown in the i-th option
     * view, and the wrong-answer branch uses this mapping to find the correct view again.
     */
    private final ArrayList<String> optionsArray = new ArrayList<>();
    /**
     * The view id of the last tapped option, used after submit to restyle that exact view as
     * correct or incorrect.
     */
    private int answerId;

    private boolean fromQuizNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_of_the_day);

        // Defaults to false when the intent carries no such extra, so a normal launch keeps the
        // usual back behaviour.
        fromQuizNotification = getIntent().getBooleanExtra("quiz_notification", false);

        mQuizOfTheDayPreference = new QuizOfTheDayPreference(QuizOfTheDayActivity.this);

        initializeView();

        // The quiz is created only when none is stored, so reopening the screen shows the same
        // question instead of drawing a new one.
        if (mQuizOfTheDayPreference.isQuizOfTheDayExist()){
            arrayList = mQuizOfTheDayPreference.getQuizOftheDay();
        }
        else {
            mQuizOfTheDayPreference.setRandomQuizOfTheDay();
            arrayList = mQuizOfTheDayPreference.getQuizOftheDay();
        }

        quizText.setText("Do you know the meaning of '" +arrayList.get(0).getWord()+"'?");

        // The correct answer is added first and then shuffled with the three distractors, so its
        // position varies; for example, a shuffle might give [option2, answer, option3, option1],
        // which puts the correct text on the second view.
        optionsArray.add(arrayList.get(0).getAnswer());
        optionsArray.add(arrayList.get(0).getOption1());
        optionsArray.add(arrayList.get(0).getOption2());
        optionsArray.add(arrayList.get(0).getOption3());

        Collections.shuffle(optionsArray);

        optionOne.setText(optionsArray.get(0));
        optionTwo.setText(optionsArray.get(1));
        optionThree.setText(optionsArray.get(2));
        optionFour.setText(optionsArray.get(3));

        // Views are wired only after their texts are set, because onClick reads the text straight
        // from the tapped view.
        optionOne.setOnClickListener(this);
        optionTwo.setOnClickListener(this);
        optionThree.setOnClickListener(this);
        optionFour.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void initializeView(){
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.quiz_of_the_day));
        // setElevation exists only from API 21, so older devices skip it and keep a flat toolbar.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }

        quizText = findViewById(R.id.quiz_text);
        optionOne = findViewById(R.id.option_1);
        optionTwo = findViewById(R.id.option_2);
        optionThree = findViewById(R.id.option_3);
        optionFour = findViewById(R.id.option_4);
        submitButton = findViewById(R.id.submit_button);


        // The remote ad settings decide the layout: when the flag is set, a native ad is loaded
        // into nativeAdFrame; otherwise the whole nativeAdCard is hidden so no empty space
        // remains.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getWordDayNativeId().getValue()){

            FrameLayout frameLayout = findViewById(R.id.nativeAdFrame);

            AdsExtensionKt.loadNativeAd(this,
                    null,
                    frameLayout,
                    getString(R.string.native_id_word_of_day),
                    false,
                    null);
        }
        else {
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (!answerSelected){
            switch (view.getId()){
                // Each option case saves the tapped text and id, gives that view the selected
                // background with white text, and resets the other three to the plain background
                // with black text, so only one option looks selected at a time.
                case R.id.option_1:
                    answer = optionOne.getText().toString();
                    answerId = R.id.option_1;
                    optionOne.setBackgroundResource(R.drawable.submit_button_background);
                    optionOne.setTextColor(getResources().getColor(android.R.color.white));
                    optionTwo.setBackgroundResource(R.drawable.quiz_option_background);
                    optionTwo.setTextColor(getResources().getColor(android.R.color.black));
                    optionThree.setBackgroundResource(R.drawable.quiz_option_background);
                    optionThree.setTextColor(getResources().getColor(android.R.color.black));
                    optionFour.setBackgroundResource(R.drawable.quiz_option_background);
                    optionFour.setTextColor(getResources().getColor(android.R.color.black));
                    break;
                case R.id.option_2:
                    answer = optionTwo.getText().toString();
                    answerId = R.id.option_2;
                    optionTwo.setBackgroundResource(R.drawable.submit_button_background);
                    optionTwo.setTextColor(getResources().getColor(android.R.color.white));
                    optionOne.setBackgroundResource(R.drawable.quiz_option_background);
                    optionOne.setTextColor(getResources().getColor(android.R.color.black));
                    optionThree.setBackgroundResource(R.drawable.quiz_option_background);
                    optionThree.setTextColor(getResources().getColor(android.R.color.black));
                    optionFour.setBackgroundResource(R.drawable.quiz_option_background);
                    optionFour.setTextColor(getResources().getColor(android.R.color.black));
                    break;
                case R.id.option_3:
                    answer = optionThree.getText().toString();
                    answerId = R.id.option_3;
                    optionThree.setBackgroundResource(R.drawable.submit_button_background);
                    optionThree.setTextColor(getResources().getColor(android.R.color.white));
                    optionOne.setBackgroundResource(R.drawable.quiz_option_background);
                    optionOne.setTextColor(getResources().getColor(android.R.color.black));
                    optionTwo.setBackgroundResource(R.drawable.quiz_option_background);
                    optionTwo.setTextColor(getResources().getColor(android.R.color.black));
                    optionFour.setBackgroundResource(R.drawable.quiz_option_background);
                    optionFour.setTextColor(getResources().getColor(android.R.color.black));
                    break;
                case R.id.option_4:
                    answer = optionFour.getText().toString();
                    answerId = R.id.option_4;
                    optionFour.setBackgroundResource(R.drawable.submit_button_background);
                    optionFour.setTextColor(getResources().getColor(android.R.color.white));
                    optionOne.setBackgroundResource(R.drawable.quiz_option_background);
                    optionOne.setTextColor(getResources().getColor(android.R.color.black));
                    optionTwo.setBackgroundResource(R.drawable.quiz_option_background);
                    optionTwo.setTextColor(getResources().getColor(android.R.color.black));
                    optionThree.setBackgroundResource(R.drawable.quiz_option_background);
                    optionThree.setTextColor(getResources().getColor(android.R.color.black));
                    break;
                case R.id.submit_button:
                    // Reached only when no option has been tapped, since each option case sets
                    // answer to that option's text.
                    if (answer.isEmpty()){
                        Toast.makeText(QuizOfTheDayActivity.this, "Please select an answer", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        answerSelected = true;
                        // Text comparison works here because answer was copied from a view whose
                        // text came from optionsArray, which itself contains getAnswer()
                        // unchanged.
                        if (answer.equals(arrayList.get(0).getAnswer())){
                            Toast.makeText(QuizOfTheDayActivity.this, "Correct Answer: Go Back" , Toast.LENGTH_SHORT).show();
                            findViewById(answerId).setBackgroundResource(R.drawable.quiz_option_correct);
                        }
                        else {
                            Toast.makeText(QuizOfTheDayActivity.this, "Wrong Answer: Go Back" , Toast.LENGTH_SHORT).show();
                            // The first index whose text equals the correct answer gets the
                            // correct styling. That index always differs from the chosen one,
                            // because the chosen text failed the same equality check, so the
                            // incorrect background on the next step never overwrites it.
                            if (optionsArray.get(0).equals(arrayList.get(0).getAnswer())){
                                optionOne.setBackgroundResource(R.drawable.quiz_option_correct);
                                optionOne.setTextColor(getResources().getColor(android.R.color.white));
                            }
                            else if (optionsArray.get(1).equals(arrayList.get(0).getAnswer())){
                                optionTwo.setBackgroundResource(R.drawable.quiz_option_correct);
                                optionTwo.setTextColor(getResources().getColor(android.R.color.white));
                            }
                            else if (optionsArray.get(2).equals(arrayList.get(0).getAnswer())){
                                optionThree.setBackgroundResource(R.drawable.quiz_option_correct);
                                optionThree.setTextColor(getResources().getColor(android.R.color.white));
                            }
                            else if (optionsArray.get(3).equals(arrayList.get(0).getAnswer())){
                                optionFour.setBackgroundResource(R.drawable.quiz_option_correct);
                                optionFour.setTextColor(getResources().getColor(android.R.color.white));
                            }
                            findViewById(answerId).setBackgroundResource(R.drawable.quiz_option_incorrect);
                        }
                        // Reached after every graded submission, whether right or wrong, and only
                        // once per screen because answerSelected now blocks further clicks.
                        showAd();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    public boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return false;
    }

    @Override
    public void onBackPressed() {
        // Opened from the notification, MainActivity is started and this activity is finished.
        if (fromQuizNotification){
            startActivity(new Intent(QuizOfTheDayActivity.this, MainActivity.class));
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    // Shows an interstitial on every other answered quiz
    private void showAd(){
        // The counter is read and written through AdsExtensionKt rather than stored in this
        // activity. A value of 2 shows the ad and resets to 1, and any other value just sets 2:
        // starting from 1, the first submit stores 2 with no ad, and the next shows one.
        if (AdsExtensionKt.getAdCountQuiz() == 2){
            AdsExtensionKt.setAdCountQuiz(1);
            AdsExtensionKt.showInterstitial(this);
        }
        else {
            AdsExtensionKt.setAdCountQuiz(2);
        }
    }

}
