/*
 * Helpers shared by several screens. Native ads go through loadNativeAd, which shows a
 * placeholder, requests the ad, then renders it through showLoadedAd and bindNativeAd. The
 * module-level currentNativeAd lets one screen keep an ad that another reads back through the
 * getter and setter. showInterstitial checks the remote flag, then loads and shows in one step.
 * The remaining functions are independent clipboard, share, toast, preferences, connectivity and
 * list helpers.
 */
package com.eltefen.tagalogdictionary.ads

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.databinding.CustomAdLargeBinding
import com.eltefen.tagalogdictionary.databinding.CustomAdSmallBinding
import com.eltefen.tagalogdictionary.databinding.LayoutNativeAdPlaceholderBinding
import com.eltefen.tagalogdictionary.databinding.LayoutNativeAdSmallPlaceholderBinding
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import com.eltefen.tagalogdictionary.speakandtranslate.LanguagesModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Counter the quiz screen uses to show an interstitial on every second submit.
 */
var adCountQuiz = 1

/**
 * This reference is process-wide, not tied to an Activity, and keeps the last ad set until it is
 * replaced or set to null.
 */
private var currentNativeAd: NativeAd? = null

/**
 * The last native ad a speak-and-translate screen loaded, reused by the home screen's small slot.
 */
fun getCurrentNativeAd(): NativeAd? {
    return currentNativeAd
}

fun setCurrentNativeAd(ad: NativeAd?) {
    currentNativeAd = ad
}

/**
 * Shows the placeholder layout in frameLayout, loads the native ad for nativeId, shows it there
 * (small or large layout) and then hands it to onAdLoaded. No caller turns autoRefresh on: the ad
 * is loaded once.
 */
fun Activity.loadNativeAd(
    onAdLoaded: ((NativeAd) -> Unit)? = null,
    frameLayout: FrameLayout,
    nativeId: String,
    isSmall: Boolean = false,
    autoRefresh: Boolean? = null
) {
    // Clearing first means repeated calls on the same frame show one placeholder, not a stack of
    // them.
    frameLayout.removeAllViews()
    if (isSmall) {
        // The placeholder is attached right away so it shows while the request is pending;
        // showLoadedAd removes it again.
        LayoutNativeAdSmallPlaceholderBinding.inflate(layoutInflater, frameLayout, true)
    } else {
        LayoutNativeAdPlaceholderBinding.inflate(layoutInflater, frameLayout, true)
    }
    AdLoader.Builder(this, nativeId)
        .forNativeAd { nativeAd ->
            showLoadedAd(this, nativeAd, frameLayout, isSmall)
            // The callback runs after the ad is already in the frame, so the caller receives an ad
            // that is on screen.
            onAdLoaded?.invoke(nativeAd)
        }
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Fills frameLayout with nativeAd in the custom_ad_small or custom_ad_large layout and makes it
 * visible.
 */
fun showLoadedAd(activity: Activity, nativeAd: NativeAd, frameLayout: FrameLayout, isSmall: Boolean) {
    // The layout is inflated unattached so its NativeAdView root can be filled before it replaces
    // the frame's contents.
    val adView = if (isSmall) {
        val binding = CustomAdSmallBinding.inflate(activity.layoutInflater, frameLayout, false)
        bindNativeAd(binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction,
            binding.adAppIcon, binding.adMedia, nativeAd)
    } else {
        val binding = CustomAdLargeBinding.inflate(activity.layoutInflater, frameLayout, false)
        bindNativeAd(binding.root, binding.adHeadline, binding.adBody, binding.adCallToActionNew,
            binding.adAppIcon, binding.adMedia, nativeAd)
    }
    // This removes the placeholder, leaving the ad view as the frame's only child, which AdsTest
    // checks.
    frameLayout.removeAllViews()
    frameLayout.addView(adView)
    frameLayout.visibility = View.VISIBLE
}

private fun bindNativeAd(
    adView: NativeAdView,
    headline: TextView,
    body: TextView,
    callToAction: TextView,
    icon: ImageView,
    media: MediaView,
    nativeAd: NativeAd
): NativeAdView {
    headline.text = nativeAd.headline
    body.text = nativeAd.body
    callToAction.text = nativeAd.callToAction
    // An ad without an icon passes a null drawable here instead of failing on the missing image.
    icon.setImageDrawable(nativeAd.icon?.drawable)
    adView.setHeadlineView(headline)
    adView.setBodyView(body)
    adView.setCallToActionView(callToAction)
    adView.setIconView(icon)
    adView.setMediaView(media)
    // The headline, body, call-to-action, icon and media views are all registered before
    // setNativeAd hands the ad to the view.
    adView.setNativeAd(nativeAd)
    return adView
}

/**
 * With the interstitial flag on, loads an interstitial and shows it once loaded; with it off,
 * does nothing.
 */
fun showInterstitial(activity: Activity) {
    // A missing settings object or a missing flag makes this comparison false, so null at any
    // level means no interstitial.
    if (RemoteClient.getRemoteAdSettings()?.interstitialId?.value == true) {
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads and nothing keeps it, so each call makes
                    // a fresh request. A failed load shows nothing.
                    interstitialAd.show(activity)
                }
            })
    }
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show()
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser makes the system offer the app picker on each share.
    context.startActivity(Intent.createChooser(intent, "Share via"))
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Where the speak-and-translate spinners keep their positions.
 */
fun getMyPreferences(context: Context): SharedPreferences {
    // The file name is the same on every call, so all callers share one preference store private
    // to the app.
    return context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
}

fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    // Only Wi-Fi, cellular and Ethernet transports count; any other transport returns false.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * The language names, in list order, for the Translate tab's spinners.
 */
fun getStringsArray(languages: List<LanguagesModel>): List<String> {
    // The result keeps the size and order of languages, so a spinner position indexes both lists.
    return languages.map { it.languagename }
}
