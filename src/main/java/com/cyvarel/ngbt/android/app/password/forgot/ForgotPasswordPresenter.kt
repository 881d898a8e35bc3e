/*
 * Runs the two requests of the forgot password screen: sending the code email and fetching the
 * support address. Each runs between showProgress and hideProgress, and each reports a failure
 * through showError.
 */
package com.cyvarel.ngbt.android.app.password.forgot

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ResendEmailBody
import com.cyvarel.ngbt.android.app.network.entity.SupportEmailEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import javax.inject.Inject

/**
 * Asks the server to email a security code for a new password; no token is needed.
 */
class ForgotPasswordPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    jsonMapper: JsonMapper
) : BaseMvpPresenter<ForgotPasswordView>(application, navigator, preferenceProvider) {

    /**
     * On success the view gets back the email it was called with, since the response body is Unit.
     */
    fun resetPassword(email: String) {
        showProgress()
        requestExecutor.execute(apiService.resendEmail(ResendEmailBody(email)), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                // A detached view is null here, so the result is dropped.
                view?.onResetEmailSent(email)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable.message)
            }
        })
    }

    fun loadSupportEmail() {
        showProgress()
        requestExecutor.execute(apiService.getSupportEmail(), object : ResponseCallback<SupportEmailEntity> {
            override fun onSuccess(response: SupportEmailEntity) {
                hideProgress()
                // A response without an email ends silently: progress hides, but no email app
                // opens and no error shows.
                response.email?.let { view?.openSupportEmail(it) }
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // This failure uses the same error text as a failed reset request, so the message
                // alone does not tell which request failed.
                view?.showError(throwable.message)
            }
        })
    }
}
