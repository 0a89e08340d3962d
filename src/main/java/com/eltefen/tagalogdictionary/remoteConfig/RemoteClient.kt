/*
 * Fetches ad placement flags from Firebase Remote Config and caches the parsed result in a
 * process-wide singleton. getSplashRemoteConfig first calls init, which applies the minimum fetch
 * interval and registers an all-disabled JSON default under the key named by
 * R.string.remote_topic. It then calls fetchAndActivate. On success, getRemoteConfig reads that
 * key as a string, and Gson turns it into the model that is cached and handed to the listener.
 * getRemoteAdSettings returns null until a fetch succeeds or the setter is called.
 */
package com.eltefen.tagalogdictionary.remoteConfig

import android.app.Activity
import android.content.Context
import android.util.Log

import com.eltefen.tagalogdictionary.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteClient {
    private var remoteAdSettings: AdsRemoteConfigModel? = null
    private var fetchInterval: Long = 3600

    fun getRemoteAdSettings(): AdsRemoteConfigModel? {
        return remoteAdSettings
    }

    fun setRemoteAdSettings(remoteAdSettings: AdsRemoteConfigModel?) {
        this.remoteAdSettings = remoteAdSettings
    }

    fun getFetchInterval(): Long {
        return fetchInterval
    }

    fun setFetchInterval(fetchInterval: Long) {
        this.fetchInterval = fetchInterval
    }

    private fun init(
        context: Context,
    ): FirebaseRemoteConfig {
        // Resets the interval on every init, so a value passed to setFetchInterval earlier is
        // replaced by 3600 before the settings are built.
        this.fetchInterval = 3600
        Log.e("TAG", "init: $fetchInterval ")
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchInterval)
                .build()
        // The returned tasks are not awaited; fetchAndActivate is started right after they are
        // queued.
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        // Default value: all ad placements disabled
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(
                    AdsRemoteConfigModel()
                )
            )
        )
        return firebaseRemoteConfig
    }

    private fun getRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): AdsRemoteConfigModel {
        val ad = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
        Log.e("TAG", "getRemoteConfig\n" + ad)
        // A string that is not valid JSON makes fromJson throw a syntax exception.
        return Gson().fromJson(ad, AdsRemoteConfigModel::class.java)
    }

    fun getSplashRemoteConfig(
        context: Activity,
        listener: (AdsRemoteConfigModel) -> Unit
    ) {
        val firebaseRemoteConfig = init(context)
        // Tying the listener to the activity means Tasks drops it when that activity stops. On
        // failure the listener is never called and the cache is unchanged.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(context) { task ->
            if (task.isSuccessful) {
                val value = getRemoteConfig(context, firebaseRemoteConfig)
                remoteAdSettings = value
                listener(value)
            }
        }
    }
}
