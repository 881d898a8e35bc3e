/*
 * Decides, as one link of the overview redirect chain, whether to show the access-denied screen.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class AccessToPlatformDeniedCheck(
    private val view: OverviewCoreView?,
    private val preferenceProvider: PreferenceProvider,
    private val patientEntity: PatientEntity?,
    private val userNetworkEntity: UserNetworkEntity?
) : OverviewRedirectChainCheck() {

    override fun check(): Boolean {
        // A missing patient, package state or result counts as access not denied.
        val isAccessDeniedFromResponse = patientEntity?.currentPackageState?.isAccessToPlatformDenied() ?: false
        val isNeedInformAboutRestorationSubscription =
            userNetworkEntity?.isNeedInformAboutRestorationSubscription ?: false
        // Either trigger is enough, but the screen is suppressed once skipping is recorded in app
        // settings or the trial restoration instruction is marked as sent.
        return (isAccessDeniedFromResponse || isNeedInformAboutRestorationSubscription) &&
                !preferenceProvider.appSettings.isAccessDeniedSkipped() &&
                !preferenceProvider.user.isTrialRestorationInstructionSent()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "AccessToPlatformDeniedCheck: true")
        // This redirect writes no preference, so check keeps returning true on later runs until
        // one of those flags changes.
        view?.showAccessDenied()
    }
}
