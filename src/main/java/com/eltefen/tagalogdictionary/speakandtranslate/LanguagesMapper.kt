/*
 * Reads the raw languages JSON resource with Gson into a list of LanguagesModel entries. It
 * returns an empty list when the context or any step of the safe-call chain is null.
 */
package com.eltefen.tagalogdictionary.speakandtranslate

import android.content.Context
import com.eltefen.tagalogdictionary.R
import com.google.gson.Gson

class LanguagesMapper(private val context: Context?) {
    fun loadAndParseLanguages(): List<LanguagesModel> {
        context?.resources?.openRawResource(R.raw.languages)?.use { inputStream ->
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val gson = Gson()
            val languagesArray = gson.fromJson(jsonString, Array<LanguagesModel>::class.java)
            return languagesArray.toList()
        }
        return emptyList()
    }
}
