/*
 * Holds a copy of the word of the day in its own "IntermediatePreference" file and links
 * WordOfTheDayPreference to QuizOfTheDayPreference. setQuizOfTheDay copies
 * WordOfTheDayPreference's stored word into this file. getQuizOfTheDay turns that copy into a quiz
 * whose question is the meaning and whose answer is the word, plus three options. One editor is
 * created in the constructor and reused for every write.
 */
package com.eltefen.tagalogdictionary.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.QuizOfTheDayModel;
import com.eltefen.tagalogdictionary.model.WordOfTheDayModel;

import java.util.ArrayList;

public class IntermediatePreference {

    private DatabaseManager dbManager;
    private Context context;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    // File Name
    private static final String PREF_NAME = "IntermediatePreference";
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    private int PRIVATE_MODE = 0;

    // Keys
    private static final String WORD_OF_THE_DAY_ID = "id";
    private static final String WORD_OF_THE_DAY = "word";
    private static final String WORD_OF_THE_DAY_MEANING = "meaning";
    private static final String WORD_OF_THE_DAY_CATEGORY = "category";

    private static final String OPTION_1 = "option_1";
    private static final String OPTION_2 = "option_2";
    private static final String OPTION_3 = "option_3";
    private WordOfTheDayPreference mWordOfTheDayPreference;

    public IntermediatePreference(Context context)
    {
        this.context = context;
        dbManager = new DatabaseManager(context);
        mWordOfTheDayPreference = new WordOfTheDayPreference(context);
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setQuizOfTheDay()
    {
        ArrayList<WordOfTheDayModel> quizOfTheDay = mWordOfTheDayPreference.getWordOftheDay();
        // getWordOftheDay always returns one element, so this check always passes; when no word
        // has been stored, the copy is id 0 with empty strings.
        if (quizOfTheDay.size() > 0) {
            editor.putInt(WORD_OF_THE_DAY_ID, quizOfTheDay.get(0).getId());
            editor.putString(WORD_OF_THE_DAY, quizOfTheDay.get(0).getWord());
            editor.putString(WORD_OF_THE_DAY_MEANING, quizOfTheDay.get(0).getTranslation());
            editor.putString(WORD_OF_THE_DAY_CATEGORY, quizOfTheDay.get(0).getCategory());
        }
        // commit writes synchronously, so the values are on disk before a broadcast receiver
        // returns.
        editor.commit();
    }

    public ArrayList<QuizOfTheDayModel> getQuizOfTheDay()
    {
        ArrayList<QuizOfTheDayModel> quizOfTheDay = new ArrayList<>();
        QuizOfTheDayModel quizOfTheDayModel = new QuizOfTheDayModel();
        // The stored fields are read in swapped roles: the meaning becomes the question and the
        // word becomes the answer to pick.
        quizOfTheDayModel.setWord(pref.getString(WORD_OF_THE_DAY_MEANING, ""));
        quizOfTheDayModel.setAnswer(pref.getString(WORD_OF_THE_DAY, ""));
        // No method in this class writes the option keys, so each option comes from its default, a
        // new random word from the database. The default argument is evaluated on every call, so
        // each call queries the database three times.
        quizOfTheDayModel.setOption1(pref.getString(OPTION_1, dbManager.getRandomWord()));
        quizOfTheDayModel.setOption2(pref.getString(OPTION_2, dbManager.getRandomWord()));
        quizOfTheDayModel.setOption3(pref.getString(OPTION_3, dbManager.getRandomWord()));
        quizOfTheDay.add(quizOfTheDayModel);
        return quizOfTheDay;
    }
}
