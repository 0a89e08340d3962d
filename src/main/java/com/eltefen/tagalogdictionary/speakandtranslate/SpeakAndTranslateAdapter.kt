/*
 * Shows saved translations in a RecyclerView, one item_layout row per SpeakAndTranslateDbModel,
 * with speak, copy, delete and share buttons forwarded to an OnItemNotificationClickListener. Each
 * bind first sets whether the row shows the shared native ad, then fills the text views from the
 * model. The list is shared between binding, clicks and deleteSpecificItem. Clicks look up the
 * model by the row's current adapter position, so the list and the adapter notifications must stay
 * in step.
 */
package com.eltefen.tagalogdictionary.speakandtranslate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.ads.isInternetAvailable
import com.eltefen.tagalogdictionary.ads.showLoadedAd
import com.google.android.gms.ads.nativead.NativeAd

class SpeakAndTranslateAdapter(
    val context: Activity,
    val translationsArrayList: MutableList<SpeakAndTranslateDbModel>,
    var onItemClick: OnItemNotificationClickListener? = null
) :
    RecyclerView.Adapter<SpeakAndTranslateAdapter.NotificationViewHolder>() {

    /**
     * Rebinding every row lets an ad that arrives after the rows are drawn appear at positions 0,
     * 2 and 4.
     */
    var nativeAd: NativeAd? =null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * delete receives a row position; the other callbacks receive text taken from that row's
     * model.
     */
    interface OnItemNotificationClickListener {
        fun speak(langCode:String, textForSpeak:String)
        fun copy(outputText:String)
        fun delete(itemPosition: Int)
        fun share(outputText:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_layout, parent, false)

        return NotificationViewHolder(view)
    }


    /**
     * Every row gets the current list size as its type, and onCreateViewHolder ignores viewType,
     * so all rows use one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return translationsArrayList.size
    }

    /**
     * itemPosition must be within the list. notifyItemRemoved shifts the later rows without
     * rebinding the whole list.
     */
    fun deleteSpecificItem(itemPosition: Int) {
        translationsArrayList.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The ad card's visibility is set before the text, on every bind, because holders are
        // reused across positions.
        holder.loadAd(holder, position)
        holder.bindData(translationsArrayList[position])

    }

    override fun getItemCount(): Int {
        return translationsArrayList.size
    }


    inner class NotificationViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView), View.OnClickListener{
        fun bindData(speakAndTranslate: SpeakAndTranslateDbModel) {
            with(itemView) {
                findViewById<TextView>(R.id.speakTranslationImage).setOnClickListener(this@NotificationViewHolder)
                findViewById<TextView>(R.id.copyTranslation).setOnClickListener(this@NotificationViewHolder)
                findViewById<TextView>(R.id.deleteTranslation).setOnClickListener(this@NotificationViewHolder)
                // This listener replaces the holder listener set on the line above, so delete taps
                // never reach onClick.
                findViewById<TextView>(R.id.deleteTranslation).setOnClickListener {
                    // Disable the delete button briefly to ignore repeated taps
                    findViewById<TextView>(R.id.deleteTranslation).isEnabled = false
                    onItemClick!!.delete(adapterPosition)

                    // After 2000 ms the main looper re-enables the button, so only the first of
                    // several quick taps calls delete.
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<TextView>(R.id.deleteTranslation).isEnabled = true
                    }, 2000L)
                }
                findViewById<TextView>(R.id.shareTranslation).setOnClickListener(this@NotificationViewHolder)
            }


            val view = itemView

            val inputText = view.findViewById<TextView>(R.id.inputText)
            val outputText = view.findViewById<TextView>(R.id.outputText)
            val inputLangTextView = view.findViewById<TextView>(R.id.inputLangTextView)
            val outputLangTextView = view.findViewById<TextView>(R.id.outputLangTextView)


            //Setting Data from Db to Views:
            inputText.text = speakAndTranslate.inputText
            outputText.text = speakAndTranslate.outputText
            inputLangTextView.text=speakAndTranslate.inputFlagName
            outputLangTextView.text=speakAndTranslate.outputFlagName


            // Lets long input text scroll inside its own TextView.
            inputText.movementMethod = ScrollingMovementMethod()

            // Stops the list from taking over the drag so the text can scroll. Returning false
            // leaves the event to the TextView.
            inputText.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }


        /**
         * Rows 0, 2 and 4 may show the ad, and every other row hides the card. For example, row 2
         * with a loaded ad and internet shows it, and row 3 hides it. If nativeAd is null at row
         * 0, the card's visibility is left unchanged.
         */
        fun loadAd(holder: NotificationViewHolder, position: Int) {
            if (position == 0 || position == 2 || position == 4) {

                //Show Ads According to Internet status:
                if (nativeAd != null){
                    if (isInternetAvailable(context)){
                        holder.itemView.findViewById<View>(R.id.nativeAdCard).visibility=View.VISIBLE
                        // The same NativeAd object is placed into each eligible row's frame.
                        showLoadedAd(context, nativeAd!!, holder.itemView.findViewById<FrameLayout>(R.id.nativeAdFrameSmall),true)
                    }else{
                        holder.itemView.findViewById<View>(R.id.nativeAdCard).visibility=View.GONE
                    }
                }
            }else holder.itemView.findViewById<View>(R.id.nativeAdCard).visibility=View.GONE
        }

        /**
         * Handles speak, copy and share.
         */
        override fun onClick(view: View?) {
            // A row that is being removed has no position any more.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when(view?.id){
                R.id.speakTranslationImage ->{
                    // Speaks the output text in the output language's code.
                    onItemClick!!.speak(translationsArrayList[adapterPosition].outputLangCode, translationsArrayList[adapterPosition].outputText)
                }
                R.id.copyTranslation ->{
                    onItemClick!!.copy(translationsArrayList[adapterPosition].outputText)
                }

                R.id.shareTranslation->{
                    onItemClick!!.share(translationsArrayList[adapterPosition].outputText)
                }

            }

        }

    }
}
