/*
 * Chain link that sends the user to the health background questionnaire when the user entity asks
 * for it, unless WhiteLabelUtils.isGoFurther is true.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

class HealthBackgroundQuestionnaireCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider,
    private val userNetworkEntity: UserNetworkEntity?
) : OverviewRedirectChainCheck() {

    override fun check(): Boolean {
        // Comparing with true makes a null entity mean no redirect.
        return userNetworkEntity?.isNeedToRedirectToHealthBackground == true && !WhiteLabelUtils.isGoFurther()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "HealthBackgroundQuestionnaireCheck: true")
        // Clears the preference copy of the flag; check reads the network entity, not this
        // preference.
        saveNeedToRedirectToHealthBackground()
        redirectionsView?.redirectToHealthBackground()
    }

    private fun saveNeedToRedirectToHealthBackground() {
        preferenceProvider.user.saveNeedToRedirectToHealthBackground(false)
    }
}
