/*
 * Shows one pushed message whose title, body and image URL were saved earlier in shared
 * preferences, and lets the user copy, share or hear it. onCreate reads those preference values
 * and clears the one-shot "notification" flag. It then starts the image download in the
 * background, wires the buttons, and shows or hides the native ad from the remote settings. When
 * the image arrives, the Glide callback displays it and saves it to a file; sharing depends on
 * that saved file. Back and Up both go through onBackPressed, which may open MainActivity first.
 */
package com.eltefen.tagalogdictionary.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.copyText
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.helper.BaseClass
import com.eltefen.tagalogdictionary.preferences.SharedPreferenceData
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseClass() {
    /**
     * Holds the stored "notification" flag as read at creation; when true, leaving this screen
     * starts MainActivity before finishing.
     */
    private var checkWhereTo = false
    private var strValueKey: String = ""
    private var strValueTitle: String = ""
    private var strValueImage: String = ""
    private var resultedText: String = ""
    private var mToolbar: Toolbar? = null
    var imageBitmap: Bitmap? = null
    /**
     * Stays empty until the Glide callback saves the bitmap, and shareTexts refuses to run while
     * it is empty.
     */
    var imagePath: String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = getString(R.string.notification)
        findViewById<ImageButton>(R.id.copyNotification).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.shareNotification).visibility = View.VISIBLE


        checkWhereTo = SharedPreferenceData.getBoolean(this, "notification", false)
        // Clearing the flag right after reading it makes it one-shot: only the first opening after
        // it was set sees true, and later openings read false.
        SharedPreferenceData.putBoolean(this, "notification", false)
        strValueKey = SharedPreferenceData.getString(this, "notificationData", "")
        strValueTitle = SharedPreferenceData.getString(this, "notificationTitle", "")
        strValueImage = SharedPreferenceData.getString(this, "notificationImage", "")


        // The download runs apart from the rest of onCreate, so the buttons may be tapped before
        // imagePath is filled.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strValueImage)
        }
        initListener()

        // The native ad loads only when the remote flag is on; otherwise the whole ad card is
        // hidden rather than left empty.
        if (RemoteClient.getRemoteAdSettings()!!.notificationNativeId.value) {
            loadNativeAd(
                frameLayout =
                    findViewById<FrameLayout>(R.id.nativeAdFrameSmall),
                nativeId = resources.getString(R.string.native_id_notification),
                isSmall = true
            )
        } else {
            findViewById<View>(R.id.nativeAdCard).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {

        findViewById<TextView>(R.id.notificationText).setText(strValueKey)
        findViewById<TextView>(R.id.notificationTitle).setText(strValueTitle)
        findViewById<TextView>(R.id.notificationText).movementMethod = ScrollingMovementMethod()

        // Title and body are joined with no separator, so "Hi" and "there" give "Hithere". Copy
        // and speak use this joined string, while share sends title and body as separate extras.
        resultedText = "$strValueTitle$strValueKey"

        findViewById<ImageButton>(R.id.copyNotification).setOnClickListener {
            copyText(this, resultedText)
        }
        findViewById<ImageButton>(R.id.shareNotification).setOnClickListener {
            shareTexts()
        }
        findViewById<ImageView>(R.id.speakNotification).setOnClickListener {
            speakText()
        }
    }

    private fun shareTexts() {

        // Sharing needs the saved image. A tap before the download finishes, or after saving
        // failed, only logs a message and shows nothing to the user.
        if (imagePath.isEmpty()) {
            Log.d("**empty", "return1")
            return
        }

        if (!File(imagePath).exists()) {
            Log.d("**empty", "return2")
            return
        }

        // Any exception from building the content URI or starting the chooser is printed, and the
        // tap then does nothing.
        try {
            val bmpUri = FileProvider.getUriForFile(
                this, "$packageName.provider",
                File(imagePath)
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strValueTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strValueKey)
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun speakText() {
        // If both title and body were empty, nothing is spoken.
        if (resultedText.isNotEmpty()) {
            tts.speak(resultedText, "en")
        }
    }

    override fun onBackPressed() {
        if (checkWhereTo) {
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
        }
        finish()
    }

    private fun downloadImage(image: String) {
        // On success the callback shows the bitmap, writes it to disk and records its path.
        // onLoadCleared is empty, so the view keeps its last bitmap.
        Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap?>?
            ) {
                findViewById<ImageView>(R.id.notification_image).setImageBitmap(resource)
                imagePath = saveImage(resource)
                imageBitmap = resource

            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Every call writes to the same file name at the root of the app's external files directory,
     * so each image replaces the one before. The path is set before writing, so it is returned
     * even when compressing or writing throws. Only a directory that cannot be made yields "".
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME" + ".jpg"
        val storageDir = File(this.getExternalFilesDir("").toString())
        if (storageDir.exists() || storageDir.mkdirs()) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sending Up through onBackPressed applies the same MainActivity relaunch rule as the
            // Back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
