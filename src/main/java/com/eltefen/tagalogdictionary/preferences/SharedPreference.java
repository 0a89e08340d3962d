/*
 * Wraps the app's main "TagalogToEnglishDictionary" preferences file. It holds a stored database
 * version and boolean flags for language choice, the remove-ads and feedback dialogs, and whether
 * feedback was given. Each setter commits synchronously, and each boolean getter returns false
 * when its key is missing.
 */
package com.eltefen.tagalogdictionary.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    /**
     * This is a key string, "English", used by setIsEnglish and getIsEnglish.
     */
    public static final String English = "English";

    public static final String CHECK_REMOVE_ADS = "check_remove_ads";
    public static final String CHECK_FEEDBACK = "check_feedback";
    public static final String TAGALOG_LANGUAGE = "tagalog_language";


    public static final String USER_FEEDBACK = "user_feedback";

    private static final String DBVERSION = "dbVersion";

    public int chkDbVersion() {
        // This opens the same file and key as getDbVersion. The two differ only in the default, 0
        // here and 1 there, so only this method shows that no version was ever stored.
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getInt(DBVERSION, 0);
    }

    public int getDbVersion() {
        return pref.getInt(DBVERSION, 1);
    }

    public void setDbVersion(int dbVersion) {
        // commit blocks until the version is on disk, so a read that follows sees it.
        editor.putInt(DBVERSION, dbVersion);
        editor.commit();
    }

    private Context context;
    private boolean isEnglish;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    // File Name
    private static final String PREF_NAME = "TagalogToEnglishDictionary";
    private int PRIVATE_MODE = 0;

    public SharedPreference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // All setters share this one editor; each commit writes whatever was put since the last
        // commit.
        editor = pref.edit();
    }

    // Storing in Preferences
    public void setIsEnglish(boolean isEnglish)
    {
        editor.putBoolean(English, isEnglish);
        editor.commit();
    }

    // Checking in Preferences
    public boolean getIsEnglish() {
        return pref.getBoolean(English, false);
    }

    public void setIsTagalogLanguage(boolean isTagalog){
        editor.putBoolean(TAGALOG_LANGUAGE, isTagalog);
        editor.commit();
    }

    public boolean getIsTagalogLanguage(){
        return pref.getBoolean(TAGALOG_LANGUAGE, false);
    }

    public boolean checkRemoveAdsDialog(){
        return pref.getBoolean(CHECK_REMOVE_ADS, false);
    }

    public void setCheckRemoveAdsDialog(Boolean bln){
        editor.putBoolean(CHECK_REMOVE_ADS, bln);
        editor.commit();
    }

    public boolean checkFeedBackDialog(){
        return pref.getBoolean(CHECK_FEEDBACK, false);
    }

    public void setCheckFeedBackDialog(Boolean bln){
        editor.putBoolean(CHECK_FEEDBACK, bln);
        editor.commit();
    }

    public void setUserFeedback(boolean isFeedback){
        editor.putBoolean(USER_FEEDBACK, isFeedback);
        editor.commit();
    }

    public boolean getUserFeedback(){
        return pref.getBoolean(USER_FEEDBACK, false);
    }
}
