/*
 * Holds one language entry, filled by Gson from the JSON keys name and code.
 */
package com.eltefen.tagalogdictionary.speakandtranslate

import com.google.gson.annotations.SerializedName

data class LanguagesModel (
    @SerializedName("name")
    var languagename: String,
    @SerializedName("code")
    var languagecode: String)
