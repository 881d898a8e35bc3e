/*
 * Picks the policy request by sign-in state and hands it, with an LCE callback, to the request
 * executor. The callback reports loading, content or error to the attached view, and pullToRefresh
 * goes to both showLoading and the callback.
 */
package com.cyvarel.ngbt.android.app.privacy.policy

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.PrivacyPolicyEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import java.util.Locale
import javax.inject.Inject

/**
 * Loads the privacy policy in the user's language: the patient's language once signed in, else
 * the device's, through the call that needs no token.
 */
class PrivacyPolicyFragmentPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<PrivacyPolicyView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, isUserAuthorized: Boolean) {
        showLoading(pullToRefresh)
        val call = if (isUserAuthorized) {
            // Signed in: the language from the patient settings, or English when the settings or
            // their language are null.
            apiService.getPrivacyPolicyText(preferenceProvider.patientSettings.settings?.language ?: Language.English)
        } else {
            // Signed out: the language code of the device's default locale, mapped by
            // Language.fromCode.
            apiService.getPrivacyPolicyForLogin(Language.fromCode(Locale.getDefault().language))
        }
        requestExecutor.execute(call, BaseLceResponseCallback<PrivacyPolicyEntity>(this, pullToRefresh))
    }
}
