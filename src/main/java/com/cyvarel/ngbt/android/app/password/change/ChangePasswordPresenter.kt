/*
 * Sends the current and new passwords in one request and reports the outcome to the attached view,
 * with the progress indicator up while the request runs.
 */
package com.cyvarel.ngbt.android.app.password.change

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ChangePasswordBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Changes the signed-in user's password; the server checks the current one.
 */
class ChangePasswordPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<ChangePasswordView>(application, navigator, preferenceProvider) {

    fun changePassword(password: String, newPassword: String) {
        // Progress is shown before the call and hidden in both callbacks, so neither outcome
        // leaves the indicator up.
        showProgress()
        requestExecutor.execute(apiService.changePassword(ChangePasswordBody(password, newPassword)),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    hideProgress()
                    // The view is null once detached, so a result that arrives after the screen is
                    // gone is dropped without error.
                    view?.onPasswordChanged()
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    // Only the message is passed on, and the fragment replaces a null message with
                    // a generic text.
                    view?.showError(throwable.message)
                }
            })
    }
}
