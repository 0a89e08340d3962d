/*
 * Shows the games screen: it inflates the games layout, then either loads a native ad into its
 * frame or hides the ad card, depending on a remote setting. Tapping the hangman image opens
 * GameActivity. The ad decision runs in onCreateView on the freshly inflated view, before
 * onViewCreated wires the click listener.
 */
package com.eltefen.tagalogdictionary.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.eltefen.tagalogdictionary.R
import com.eltefen.tagalogdictionary.activity.GameActivity
import com.eltefen.tagalogdictionary.ads.loadNativeAd
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient

class GameFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_games, container, false)
        initializeView(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hangmanButton: ImageView = requireView().findViewById(R.id.hangmanGame)
        hangmanButton.setOnClickListener {
            startActivity(Intent(activity, GameActivity::class.java))

        }

    }
    private fun initializeView(view: View){
        val remoteAdSettingsModel = RemoteClient.getRemoteAdSettings()

        // Throws if RemoteClient returned no settings. When the flag is false, the whole ad card
        // is hidden rather than left empty.
        if (remoteAdSettingsModel!!.gameNativeId.value) {
            // If the fragment has no activity, nothing is loaded and the card stays visible but
            // empty.
            activity?.let { activity ->
                val nativeAdFrame: FrameLayout = view.findViewById(R.id.nativeAdFrame)
                activity.loadNativeAd(
                    null,
                    nativeAdFrame,
                    resources.getString(R.string.native_id_game),
                    autoRefresh = false
                )
            }

        } else {
            view.findViewById<View>(R.id.nativeAdCard).visibility = View.GONE
        }
    }

}
