/*
 * Keeps one non-cancelable loading dialog for the whole process. startLoading inflates a progress
 * layout, puts the title in its text view and shows it, and dismiss closes that dialog and clears
 * the reference.
 */
package com.eltefen.tagalogdictionary.Dialog

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.eltefen.tagalogdictionary.R

import kotlin.jvm.JvmStatic

object ProgressDialog {
    /**
     * Holds only the most recently started dialog until dismiss(), which acts on that one alone.
     */
    private var loadingDialog: AlertDialog? = null

    @JvmStatic
    fun Activity.startLoading(title: String) {
        val inflate = layoutInflater.inflate(R.layout.progress_dialog, null) //inflate our custom layout
        val textView = inflate.findViewById<TextView>(R.id.tv_progress_dialog_box)
        textView.text = title
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)
        // Back presses and outside taps cannot close it, so only dismiss() ends it.
        builder.setCancelable(false)
        loadingDialog = builder.create()
        loadingDialog?.window?.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //to give a transparent background
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.show()
    }

    @JvmStatic
    fun Activity.dismiss() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Cleared even when the dialog was not showing, so a repeated dismiss does nothing.
        loadingDialog = null
    }

}
