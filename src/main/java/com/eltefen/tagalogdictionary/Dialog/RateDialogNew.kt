/*
 * Shows a star-rating dialog whose submit button either opens the store listing or sends a
 * feedback email, depending on the last rating given. onRatingChanged records that choice in
 * isRateUs and swaps the submit icon and message, and the submit listener reads it. The closeApp
 * flag passed to createRateUsDialog decides whether leaving the dialog also finishes the app's
 * task.
 */
package com.eltefen.tagalogdictionary.Dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.eltefen.tagalogdictionary.ExtensionFunctions.rateUs
import com.eltefen.tagalogdictionary.ExtensionFunctions.sendEmail
import com.eltefen.tagalogdictionary.R

class RateDialogNew(var context: Activity) : RatingBar.OnRatingBarChangeListener {
    private var submitRatingBtn: ImageView? = null
    private var rateTxt: TextView? = null
    private var notNowButton: ImageView? = null
    private var rating: RatingBar? = null
    private var dialog: Dialog? = null
    /**
     * Starts false, so submitting without touching the stars sends a feedback email.
     */
    private var isRateUs = false

    fun createRateUsDialog(closeApp: Boolean) {
        dialog = Dialog(context)
        dialog?.setContentView(R.layout.custom_ratebar)
        dialog?.setCancelable(true)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        submitRatingBtn = dialog?.findViewById(R.id.submitRating)
        notNowButton = dialog?.findViewById(R.id.notNowButton)
        rating = dialog?.findViewById(R.id.pdfRatingBar)
        rateTxt = dialog?.findViewById(R.id.rateMsgText)
        rating?.onRatingBarChangeListener = this
        // Not now: with closeApp it also ends the task through finishAffinity.
        notNowButton!!.setOnClickListener {
            if (closeApp) {
                dialog?.dismiss()
                context.finishAffinity()
            } else {
                dialog!!.dismiss()
            }
        }
        // Submit acts on isRateUs as set by the latest rating change, and with closeApp the task
        // is finished right after the intent is launched.
        submitRatingBtn!!.setOnClickListener {
            if (closeApp) {
                if (isRateUs) {
                    context.rateUs()
                } else {
                    context.sendEmail()
                }
                context.finishAffinity()
            } else {
                if (isRateUs) {
                    context.rateUs()
                } else {
                    context.sendEmail()
                }
                dialog?.dismiss()
            }

        }
        dialog!!.show()
    }


    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 4.5 becomes 4 and still takes the feedback branch, and only ratings
        // of 5 or more set isRateUs.
        if (rating.toInt() <= 4) {
            isRateUs = false
            submitRatingBtn?.setImageResource(R.drawable.ic_feedback)
            rateTxt?.visibility = View.GONE
        } else {
            isRateUs = true
            rateTxt?.visibility = View.VISIBLE
            submitRatingBtn?.setImageResource(R.drawable.ic_resource_continue)
        }
    }
}
