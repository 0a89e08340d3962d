/*
 * Holds the on/off switch for each ad placement, parsed by Gson from the Remote Config JSON whose
 * keys are the SerializedName strings. Each field is a RemoteAdDetails that defaults to disabled.
 * So the all-default instance serializes to JSON with every placement off. RemoteClient registers
 * that JSON as the fallback value.
 */
package com.eltefen.tagalogdictionary.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Gson can use it, so keys absent from the fetched JSON keep their disabled default. Only
 * interstitialId is declared var.
 */
data class AdsRemoteConfigModel(
    @SerializedName("app_id")
    val AppId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("admob_app_open_id")
    val AppOpenAd: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("interstitial_id")
    var interstitialId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("game_interstitial_id")
    val gameInterstitialId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_splash")
    val SplashNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_home")
    val HomeNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_translator")
    val TranslatorNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_speak_translate")
    val speakTranslateNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_tools")
    val ToolsNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_game")
    val gameNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_notification")
    val notificationNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_thaurus")
    val ThaurusNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_pronounciation")
    val PronounciationNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_recent_words")
    val RecentWordsNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_spell_checker")
    val SpellCheckerNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_word_of_day")
    val WordDayNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_search_any_word")
    val searchWordNativeId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("native_id_exit_dialog")
    val exitNativeId: RemoteAdDetails = RemoteAdDetails(false)
) {
    // super here is Any, so this returns the class name and hash rather than the generated field
    // listing.
    override fun toString(): String {
        return super.toString()
    }
}
