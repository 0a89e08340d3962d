/*
 * Saves an incoming broadcast's message into shared preferences under fixed keys. Each receive
 * first clears the "notification" flag, and only a non-empty "body" extra sets it back to true and
 * writes the image, title and body strings, so the flag tells whether the latest broadcast carried
 * a message.
 */
package com.eltefen.tagalogdictionary.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.eltefen.tagalogdictionary.preferences.SharedPreferenceData

class FireBaseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Reset before any check, so a broadcast with no extras or an empty body leaves the flag
        // false; a null context throws here.
        SharedPreferenceData.putBoolean(context!!, "notification", false)


        val extras = intent!!.extras
        if (extras == null) {
            return
        }
        if (extras.getString("body") != null) {
            val notificationData = extras.getString("body")
            if (notificationData != null && notificationData.isNotEmpty()) {
                SharedPreferenceData.putBoolean(
                    context,
                    "notification",
                    true
                )
                // A missing image or title is stored as the text "null".
                SharedPreferenceData.putString(
                    context,
                    "notificationImage",
                    extras.getString("image", "null")
                )
                SharedPreferenceData.putString(
                    context,
                    "notificationTitle",
                    extras.getString("title", "null")
                )
                SharedPreferenceData.putString(
                    context,
                    "notificationData",
                    extras.getString("body").toString()
                )
            }
        }
    }
}
