/*
 * Wraps one private preferences file with typed save and read helpers. Each save opens its own
 * editor and commits synchronously, and each read falls back to a fixed default when the key is
 * absent.
 */
package com.eltefen.tagalogdictionary.helper

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesThemes(context: Context) {
    private val PREFS_NAME = "kotlincodes"
    val sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    fun saveString(KEY_NAME: String, value: String) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(KEY_NAME, value)
        // commit writes on the calling thread, and its success result is discarded.
        editor.commit()
    }

    fun saveInteger(KEY_NAME: String, value: Int) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putInt(KEY_NAME, value)
        editor.commit()
    }

    fun saveBoolean(KEY_NAME: String, value: Boolean) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(KEY_NAME, value)
        editor.commit()
    }

    fun getValueString(KEY_NAME: String): String? {

        return sharedPref.getString(KEY_NAME, "")
    }

    /**
     * Never null despite the nullable type, because an absent key yields false.
     */
    fun getValueBoolean(KEY_NAME: String): Boolean? {

        return sharedPref.getBoolean(KEY_NAME, false)
    }

    fun getValueInt(KEY_NAME: String): Int {

        // Zero comes back both for a missing key and for a stored zero.
        return sharedPref.getInt(KEY_NAME, 0)
    }
}
