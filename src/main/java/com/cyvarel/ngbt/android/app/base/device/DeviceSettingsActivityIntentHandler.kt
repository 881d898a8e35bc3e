/*
 * Routes link-result extras from an incoming Intent to the first attached fragment that implements
 * DeviceSettingsView, and holds the activity only weakly.
 */
package com.cyvarel.ngbt.android.app.base.device

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.ngbt.android.app.extensions.weak

class DeviceSettingsActivityIntentHandler(activity: AppCompatActivity) {
    /**
     * With the weak delegate, this handler does not keep the activity alive; once it is gone, the
     * lookups yield null and results are dropped.
     */
    private val activity: AppCompatActivity? by weak(activity)

    private fun getDeviceSettingsView(): DeviceSettingsView? {
        // Returns null when no such fragment is attached, and the result is then silently lost.
        return activity?.supportFragmentManager?.fragments?.find {
            return@find it is DeviceSettingsView
        } as? DeviceSettingsView
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // The first key found wins, so an Intent carrying both extras reports only the first; a
        // missing boolean reads as false.
        if (intent.hasExtra("IS_FITBIT_LINKED")) {
            val isLinked = intent.getBooleanExtra("IS_FITBIT_LINKED", false)
            getDeviceSettingsView()?.onFitbitLinkResult(isLinked)
        } else if (intent.hasExtra("WITHINGS_LINKED")) {
            getDeviceSettingsView()?.onWithingsLinkResult()
        }
    }

}
