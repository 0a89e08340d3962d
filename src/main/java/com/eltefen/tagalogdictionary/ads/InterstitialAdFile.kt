package com.eltefen.tagalogdictionary.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private var mInterstitialAd: InterstitialAd? = null

/**
 * Loads an interstitial for adUnitId and keeps it for showAdmobInterstitial.
 */
fun loadAdmobInterstitial(activity: Activity, adUnitId: String) {
    InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
}

/**
 * Shows the interstitial that loadAdmobInterstitial kept (whatever its id) and runs onClosed when
 * it closes, after loading the next one for adUnitId; with none kept, onClosed runs at once.
 * onShown runs as the ad shows and onNotShown when there is none.
 */
fun Activity.showAdmobInterstitial(
    adUnitId: String,
    onClosed: (() -> Unit)? = null,
    onShown: (() -> Unit)? = null,
    onNotShown: (() -> Unit)? = null
) {
    val interstitialAd = mInterstitialAd
    if (interstitialAd != null) {
        mInterstitialAd = null
        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAdmobInterstitial(this@showAdmobInterstitial, adUnitId)
                onClosed?.invoke()
            }
        })
        onShown?.invoke()
        interstitialAd.show(this)
    } else {
        onNotShown?.invoke()
        onClosed?.invoke()
    }
}
