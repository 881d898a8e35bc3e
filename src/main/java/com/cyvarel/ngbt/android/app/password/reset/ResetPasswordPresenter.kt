/*
 * Sends the email, security code and new password to the server through the request executor, with
 * a progress indicator up for the length of the request. On success the view is told the password
 * was updated. On failure the view gets the throwable's message. The view may be detached when the
 * callback runs, so both branches reach it through a safe call.
 */
package com.cyvarel.ngbt.android.app.password.reset

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.UpdatePasswordBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Sets the new password with the security code the user got by email.
 */
class ResetPasswordPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<ResetPasswordView>(application, navigator, preferenceProvider) {

    /**
     * The email may be null and goes into the body unchanged; no argument is checked here.
     */
    fun updatePassword(email: String?, securityCode: String, password: String) {
        showProgress()
        requestExecutor.execute(apiService.updatePassword(UpdatePasswordBody(email, securityCode, password)),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    // Progress is hidden in both branches before the view hears the outcome, so
                    // the indicator never outlives the request.
                    hideProgress()
                    view?.onPasswordUpdated()
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    // The message can be null, which showError accepts.
                    view?.showError(throwable.message)
                }
            })
    }
}
