/*
 * Keeps the current word of the day (id, word, meaning, category) and an exists flag in the
 * "WordOfTheDayPreference" file. setWordOfTheDay takes a word from the database and marks it as
 * existing. When its alarm fires, WordOfTheDayReceiver has IntermediatePreference read the stored
 * word through getWordOftheDay and then clears the flag.
 */
package com.eltefen.tagalogdictionary.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.WordOfTheDayModel;

import java.util.ArrayList;

public class WordOfTheDayPreference {

    private DatabaseManager dbManager;
    private Context context;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    // File Name
    private static final String PREF_NAME = "WordOfTheDayPreference";
    private int PRIVATE_MODE = 0;

    // Keys
    private static final String WORD_OF_THE_DAY_ID = "id";
    private static final String WORD_OF_THE_DAY = "word_of_the_day";
    private static final String WORD_OF_THE_DAY_MEANING = "word_of_the_day_meaning";
    private static final String WORD_OF_THE_DAY_CATEGORY = "word_of_the_day_category";

    private static final String WOTD_EXIST = "wotd_exist";

    public WordOfTheDayPreference(Context context)
    {
        this.context = context;
        dbManager = new DatabaseManager(context);
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public ArrayList<WordOfTheDayModel> getWordOftheDay()
    {
        ArrayList<WordOfTheDayModel> wordOfTheDay = new ArrayList<>();
        WordOfTheDayModel wordOfTheDayModel = new WordOfTheDayModel();
        // Missing keys give id 0 and empty strings, and the list always has one element. The list
        // size therefore never shows whether a word is absent; the exists flag is the separate
        // signal for that.
        wordOfTheDayModel.setId(pref.getInt(WORD_OF_THE_DAY_ID, 0));
        wordOfTheDayModel.setWord(pref.getString(WORD_OF_THE_DAY, ""));
        wordOfTheDayModel.setTranslation(pref.getString(WORD_OF_THE_DAY_MEANING, ""));
        wordOfTheDayModel.setCategory(pref.getString(WORD_OF_THE_DAY_CATEGORY, ""));
        wordOfTheDay.add(wordOfTheDayModel);
        return wordOfTheDay;
    }

    public void setWordOfTheDay()
    {
        ArrayList<WordOfTheDayModel> wordOfTheDay = dbManager.getWordOfTheDay();
        // If the database returns nothing, the old word stays, yet the exists flag below is still
        // set to true.
        if (wordOfTheDay.size() > 0) {
            editor.putInt(WORD_OF_THE_DAY_ID, wordOfTheDay.get(0).getId());
            editor.putString(WORD_OF_THE_DAY, wordOfTheDay.get(0).getWord());
            editor.putString(WORD_OF_THE_DAY_MEANING, wordOfTheDay.get(0).getTranslation());
            editor.putString(WORD_OF_THE_DAY_CATEGORY, wordOfTheDay.get(0).getCategory());
        }
        editor.putBoolean(WOTD_EXIST, true);
        editor.commit();
    }

    public void setWordOfTheDayExist(boolean isWordofTheDay)
    {
        // Only the flag changes; the stored word keeps its values, so getWordOftheDay still
        // returns it.
        editor.putBoolean(WOTD_EXIST, isWordofTheDay);
        editor.commit();
    }

    // Checking if Exist in Preferences
    public Boolean isWordOfTheDayExist() {
        // Defaults to false when setWordOfTheDay has never run.
        return pref.getBoolean(WOTD_EXIST, false);
    }
}
