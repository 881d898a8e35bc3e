/*
 * Screen contract for device settings: loads PatientSettings through the content, loading and
 * error cycle, shows progress, and receives account linking, revoking, upload-error and
 * step-source callbacks.
 */
package com.cyvarel.ngbt.android.app.base.device

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType

interface DeviceSettingsView : MvpLceView<PatientSettings>, ProgressView {

    fun showWithingsLinkStatus(isSuccess: Boolean)

    fun linkWithingsAccount(url: String)

    fun linkFitbitAccount(url: String)

    fun showFitbitLinkStatus(isLinked: Boolean)

    fun showFitbitRevokeStatus(isSuccess: Boolean)

    fun uploadDataError(errorMessage: String?)

    /**
     * DeviceSettingsActivityIntentHandler calls this when its Intent carries the matching extra;
     * unlike the other link callback, it gets no status flag.
     */
    fun onWithingsLinkResult()

    fun onFitbitLinkResult(isLinked: Boolean)

    fun onSelectedPedometerResult(type: StepsSourceType)

    fun onGoogleFitAccountDisconnected()

    fun showMyzoneRevokeStatus(isSuccess: Boolean)
}
