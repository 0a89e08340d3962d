/*
 * Static helpers read and write booleans and strings in one private preferences file. Writers take
 * any Context while readers need an Activity, and writes use apply, so they return before the disk
 * write finishes.
 */
package com.eltefen.tagalogdictionary.preferences

import android.app.Activity
import android.content.Context

class SharedPreferenceData {

    companion object {
        fun putBoolean(activity: Context, key: String, value: Boolean) {
            val sharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * An absent key yields true unless another default is passed.
         */
        fun getBoolean(activity: Activity, key: String, defaultValue: Boolean = true): Boolean {
            val sharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, defaultValue)
        }

        fun putString(activity: Context, key: String, value: String) {
            val sharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        /**
         * value is the fallback for an absent key, and the result is forced non-null.
         */
        fun getString(activity: Activity, key: String, value: String): String {
            val sharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreferences.getString(key, value)!!
        }
    }
}
