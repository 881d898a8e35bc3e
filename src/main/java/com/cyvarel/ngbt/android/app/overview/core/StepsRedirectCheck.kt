/*
 * One-shot redirect to the steps screen, triggered by a flag in app settings.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class StepsRedirectCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider
) : OverviewRedirectChainCheck() {

    override fun check(): Boolean {
        return preferenceProvider.appSettings.isNeedRedirectToSteps()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "StepsRedirectCheck: true")
        // Reset before navigating, so later chain runs skip this link until the flag is set again.
        preferenceProvider.appSettings.setNeedRedirectToSteps(false)
        redirectionsView?.redirectToSteps()
    }
}
