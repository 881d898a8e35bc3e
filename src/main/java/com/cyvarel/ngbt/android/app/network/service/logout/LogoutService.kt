/*
 * Logs the user out with one server call and wipes local session data only after the server
 * answers with success. The presenter-facing execute wraps the listener-facing execute and turns
 * its callbacks into progress handling, navigation to login or an error on the view. A failed
 * request never reaches clearSession, so the user stays logged in locally.
 */
package com.cyvarel.ngbt.android.app.network.service.logout

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.BaseService
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Logs the user out on the server, then clears the local session: preferences, the stored token
 * and authorization flag (the password stays for biometric login) and the pedometer work.
 */
@Singleton
class LogoutService @Inject constructor(
    context: Application,
    requestExecutor: RequestExecutor,
    apiService: ApiService,
    private val navigator: Navigator,
    private val preferenceProvider: PreferenceProvider,
    private val accountRepository: AccountRepository
) : BaseService<BaseServiceListener<ResultEntity>>(context, requestExecutor, apiService) {

    /**
     * Shows the presenter's progress and opens login once logged out; a failure is shown on its
     * view.
     */
    override fun execute(presenter: BaseLcePresenter<*>) {
        // Progress is shown before the request starts and hidden again in both callbacks below.
        presenter.showProgress()
        execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                presenter.hideProgress()
                navigator.navigateToLogin(context, false)
            }

            override fun onError(throwable: Throwable) {
                presenter.hideProgress()
                presenter.view?.showError(throwable, false)
            }
        })
    }

    override fun execute(listener: BaseServiceListener<ResultEntity>) {
        requestExecutor.execute(apiService.logoutUser(), object : ResponseCallback<ResultEntity> {
            override fun onSuccess(response: ResultEntity) {
                // Clearing runs before the listener hears of success, so the data is already gone
                // when the presenter opens login.
                clearSession()
                listener.onSuccess(response)
            }

            override fun onError(throwable: Throwable) {
                // Errors pass through unchanged and clearSession is skipped, so local data stays
                // when the server logout fails.
                listener.onError(throwable)
            }
        })
    }

    private fun clearSession() {
        // User data is cleared first, then both pedometer jobs are cancelled, all with the
        // application context held by the base service.
        AppUtils.clearUserData(context, preferenceProvider, accountRepository, true)
        PedometerUtils.cancelPedometerSync(context)
        PedometerUtils.cancelPedometerService(context)
    }
}
