/*
 * Shows a full-screen bottom sheet asking whether to leave the app. The yes button calls
 * finishAffinity on the given activity, closing it and the activities beneath it in its task,
 * while no only dismisses the sheet. onCreate builds the content first and wires the buttons
 * afterwards, because the buttons are looked up in the layout that initDialog sets. A native ad is
 * loaded only when the remote ad settings allow it.
 */
package com.eltefen.tagalogdictionary.Dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExitBottomDialog(val activity: Activity) : BottomSheetDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        setOnDismissListener(dismissListener())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // Both lookups use !!, so the layout must contain these IDs or showing the dialog throws.
        findViewById<TextView>(R.id.bottomDialogNoBtn)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.bottomDialogYesBtn)!!.setOnClickListener {
            activity.finishAffinity()

        }
    }

    private fun initDialog() {
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.bottom_sheet_rate)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // The exit native ad is shown only when enabled in the remote config
        val enable = RemoteClient.getRemoteAdSettings()?.exitNativeId?.value == true
        // A null settings object or null value does not equal true, so in those cases the ad card
        // is hidden.
        if (enable) {
            activity.loadNativeAd(
                frameLayout = findViewById<FrameLayout>(R.id.nativeAdFrame)!!,
                nativeId = activity.getString(R.string.native_id_exit_dialog),
                autoRefresh = false
            )
        }else{
            findViewById<View>(R.id.nativeAdCard)?.visibility=View.GONE
        }

        window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT,

                ))
    }

    private fun dismissListener(): DialogInterface.OnDismissListener {
        return DialogInterface.OnDismissListener {
        }
    }
}
