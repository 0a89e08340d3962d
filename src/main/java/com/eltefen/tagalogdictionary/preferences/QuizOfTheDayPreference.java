/*
 * Keeps a quiz in the "QuizOfTheDayPreference" file: an answer word, its meaning used as the
 * question, three options, and three flags. setQuizOfTheDay fills it from IntermediatePreference's
 * snapshot, which is the path QuizOfTheDayReceiver uses. setRandomQuizOfTheDay fills it instead
 * from a database word and random options. getQuizOftheDay reads the stored quiz back as a
 * one-element list. The flags record whether a quiz exists, whether the first quiz notification
 * has passed, and whether a random quiz was set.
 */
package com.eltefen.tagalogdictionary.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.QuizOfTheDayModel;
import com.eltefen.tagalogdictionary.model.WordOfTheDayModel;

import java.util.ArrayList;

public class QuizOfTheDayPreference {

    private DatabaseManager dbManager;
    private IntermediatePreference mIntermediatePreference;
    private Context context;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    // File Name
    private static final String PREF_NAME = "QuizOfTheDayPreference";
    private int PRIVATE_MODE = 0;

    // Keys
    private static final String QUIZ_WORD_OF_THE_DAY = "quiz_of_the_day";
    private static final String QUIZ_WORD_OF_THE_DAY_MEANING = "quiz_of_the_day_meaning";

    private static final String OPTION_1 = "option_1";
    private static final String OPTION_2 = "option_2";
    private static final String OPTION_3 = "option_3";

    private static final String QOTD_EXIST = "qotd_exist";
    private static final String FIRST_NOTIFICATION = "first_notification";
    private static final String RANDOM_QUIZ_SET = "random_quiz_set";

    public QuizOfTheDayPreference(Context context)
    {
        this.context = context;
        dbManager = new DatabaseManager(context);
        // Constructing this also constructs an IntermediatePreference, which builds its own
        // DatabaseManager and WordOfTheDayPreference. One instance therefore sets up three
        // DatabaseManager objects.
        mIntermediatePreference = new IntermediatePreference(context);
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public ArrayList<QuizOfTheDayModel> getQuizOftheDay()
    {
        ArrayList<QuizOfTheDayModel> quizOftheDay = new ArrayList<>();
        QuizOfTheDayModel quizOfTheDayModel = new QuizOfTheDayModel();
        // Every field defaults to an empty string, so a quiz that was never stored reads as blanks
        // rather than nulls; the list always holds exactly one element.
        quizOfTheDayModel.setWord(pref.getString(QUIZ_WORD_OF_THE_DAY_MEANING, ""));
        quizOfTheDayModel.setAnswer(pref.getString(QUIZ_WORD_OF_THE_DAY, ""));
        quizOfTheDayModel.setOption1(pref.getString(OPTION_1, ""));
        quizOfTheDayModel.setOption2(pref.getString(OPTION_2, ""));
        quizOfTheDayModel.setOption3(pref.getString(OPTION_3, ""));
        quizOftheDay.add(quizOfTheDayModel);
        return quizOftheDay;
    }

    public void setQuizOfTheDay()
    {
        ArrayList<QuizOfTheDayModel> quizOfTheDay = mIntermediatePreference.getQuizOfTheDay();
        // The source list always has one element, so this check always passes. The copied options
        // are new random words on each call, because IntermediatePreference does not store
        // options.
        if (quizOfTheDay.size() > 0) {
            editor.putString(QUIZ_WORD_OF_THE_DAY, quizOfTheDay.get(0).getAnswer());
            editor.putString(QUIZ_WORD_OF_THE_DAY_MEANING, quizOfTheDay.get(0).getWord());
            editor.putString(OPTION_1, quizOfTheDay.get(0).getOption1());
            editor.putString(OPTION_2, quizOfTheDay.get(0).getOption2());
            editor.putString(OPTION_3, quizOfTheDay.get(0).getOption3());
        }
        editor.commit();
    }

    public void setRandomQuizOfTheDay()
    {
        ArrayList<WordOfTheDayModel> randomWord = dbManager.getWordOfTheDay();
        // If the database returns no word, the previous answer and meaning stay, but the options
        // below are still replaced.
        if (randomWord.size() > 0) {
            editor.putString(QUIZ_WORD_OF_THE_DAY, randomWord.get(0).getWord());
            editor.putString(QUIZ_WORD_OF_THE_DAY_MEANING, randomWord.get(0).getTranslation());
        }
        editor.putString(OPTION_1, dbManager.getRandomWord());
        editor.putString(OPTION_2, dbManager.getRandomWord());
        editor.putString(OPTION_3, dbManager.getRandomWord());
        // Within this class, only this method sets the exists flag to true.
        editor.putBoolean(QOTD_EXIST, true);
        editor.commit();
    }

    public Boolean isQuizOfTheDayExist()
    {
        return pref.getBoolean(QOTD_EXIST, false);
    }

    // Set first notification flag
    public void setFirstQuizNotification(boolean isFirstQuizNotification)
    {
        // commit writes synchronously, so QuizOfTheDayReceiver's next run reads the updated flag.
        editor.putBoolean(FIRST_NOTIFICATION, isFirstQuizNotification);
        editor.commit();
    }

    // Get if first notification
    public boolean getFirstQuizNotification()
    {
        return pref.getBoolean(FIRST_NOTIFICATION, false);
    }

    public void setIsRandomQuizSet(boolean isRandomQuizSet)
    {
        editor.putBoolean(RANDOM_QUIZ_SET, isRandomQuizSet);
        editor.commit();
    }

    public boolean getIsRandomQuizSet()
    {
        // Defaults to false when the flag was never written.
        return pref.getBoolean(RANDOM_QUIZ_SET, false);
    }
}
