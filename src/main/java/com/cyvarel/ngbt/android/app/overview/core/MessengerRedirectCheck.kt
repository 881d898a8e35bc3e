/*
 * One-shot redirect to the messenger, driven by a flag in app settings.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class MessengerRedirectCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider
) : OverviewRedirectChainCheck() {

    override fun check(): Boolean {
        return preferenceProvider.appSettings.isNeedRedirectToMessenger()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "MessengerRedirectCheck: true")
        // Clearing the flag before navigating makes the redirect fire once, and later chain runs
        // pass on to the next check.
        preferenceProvider.appSettings.setNeedRedirectToMessenger(false)
        redirectionsView?.redirectToMessenger()
    }
}
