/*
 * Helpers for reaching the developer or the store from any activity: sendEmail offers a chooser
 * for a prefilled feedback email, and rateUs opens this app's store listing.
 */
package com.eltefen.tagalogdictionary.ExtensionFunctions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Activity.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.data = Uri.parse("mailto:")
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@dictionary-app.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feed back English to Tagalog Dictionary")
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "Tell us which issues you are facing using English to Tagalog Dictionary App?"
    )
    startActivity(Intent.createChooser(intent, "Send Email"))
}

fun Activity.rateUs() {
    val uri: Uri = Uri.parse("market://details?id=" + getPackageName())
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            " unable to find market app",
            Toast.LENGTH_LONG
        ).show()
    }

}
