/*
 * Base activity that handles flexible in-app updates through the Play Core library and gives
 * subclasses a text-to-speech handle. onCreate creates the update manager and registers the
 * install listener, which onDestroy removes. A subclass calls checkUpdate with a view to start the
 * flow, and that view becomes the anchor for the restart snackbar. When a download finishes, the
 * listener or the onResume check shows the snackbar, and its action completes the update.
 */
package com.eltefen.tagalogdictionary.helper

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.eltefen.tagalogdictionary.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

open class BaseClass : AppCompatActivity() {
    private var appUpdateManager: AppUpdateManager? = null
    private var MY_REQUEST_CODE = 100
    private var mainParent: View? = null

    protected val tts: TextToSpeechManager = TextToSpeechManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // `listener` is already set here, because property initializers run at construction,
        // before onCreate.
        appUpdateManager?.registerListener(listener)
    }

    fun checkUpdate(parent: View) {
        // Stored so later download events have a view to anchor the snackbar; until this runs,
        // neither the listener nor onResume shows anything.
        mainParent = parent
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        Log.d("TAG", "Checking for updates")

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")
                // Starts the update UI only when an update exists and the flexible type is
                // allowed; the result comes back to this activity under request code 100.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }

    }

    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    private fun showSnackBarForCompleteUpdate(parent: View) {
        val snackbar = Snackbar.make(
            parent,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary, theme
            )
        )
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Catches a download that finished while the activity was not in front, so the restart
        // prompt appears again on return.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                mainParent?.let { it1 -> showSnackBarForCompleteUpdate(it1) }
            }
        }
    }

}
