/*
 * Sends the user to terms and conditions confirmation when the user entity reports the conditions
 * as not accepted.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils

class ConditionsNotAcceptedCheck(
    private val view: OverviewCoreView?,
    private val redirectionsView: OverviewRedirectionsView?,
    private val userNetworkEntity: UserNetworkEntity?
) : OverviewRedirectChainCheck() {

    override fun check(): Boolean {
        // Inverts the accepted flag, and a null entity yields false, so no redirect.
        return userNetworkEntity?.isConditionsAccepted?.not() ?: false
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "checkConditionsNotAccepted true")
        redirectionsView?.redirectToTermsAndConditionsConfirmation()
    }
}
