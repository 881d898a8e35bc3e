/*
 * Drives the terms screen: it loads the terms, sends their acceptance and signs the user out. Each
 * action first shows loading or progress on the view, then answers through callbacks. The
 * callbacks written here call the view through view?, so nothing reaches a detached view.
 * Acceptance uses one of two endpoints, chosen by isRegistration.
 */
package com.cyvarel.ngbt.android.app.terms

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SubmitTermsResultEntity
import com.cyvarel.ngbt.android.app.network.entity.TermsAndConditionsEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepTreeRequest
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import javax.inject.Inject

/**
 * Shows the current terms and sends their acceptance, as its own step of the registration or when
 * the server says a signed-in user has not accepted them. Declining signs the user out.
 */
class TermsAndConditionsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val apiService: ApiService,
    private val requestExecutor: RequestExecutor,
    private val logoutService: LogoutService
) : BaseLcePresenter<TermsAndConditionsView>(application, navigator, preferenceProvider), Logoutable {

    fun loadData(pullToRefresh: Boolean) {
        // BaseLceResponseCallback reports the result to this presenter and keeps the same
        // pullToRefresh mode for the answer.
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getTermsAndConditions(),
            BaseLceResponseCallback<TermsAndConditionsEntity>(this, pullToRefresh))
    }

    /**
     * A failure is shown as a message over the terms, which stay on screen.
     */
    fun acceptTerms(version: Int, isRegistration: Boolean) {
        showProgress()
        // The registration endpoint wraps the version in a step three request and returns the data
        // for the next step. The other endpoint takes the version alone.
        if (isRegistration) {
            requestExecutor.execute(apiService.setRegistrationStepThree(RegistrationStepTreeRequest(version)),
                object : BaseLceResponseCallback<RegistrationStepThreeEntity>(this, true, true) {
                    override fun onSuccess(result: RegistrationStepThreeEntity) {
                        hideProgress()
                        view?.onRegistrationTermsAccepted(result)
                    }
                })
        } else {
            requestExecutor.execute(apiService.submitTermsAndConditions(version),
                object : BaseLceResponseCallback<SubmitTermsResultEntity>(this, true, true) {
                    override fun onSuccess(result: SubmitTermsResultEntity) {
                        hideProgress()
                        // The request can succeed while the server still reports the terms as not
                        // accepted. That case is shown as the common server error instead of
                        // moving on.
                        if (result.isConditionsAccepted) {
                            view?.onTermsAccepted()
                        } else {
                            view?.showError(Throwable(context.getString(R.string.server_error_common)), true)
                        }
                    }
                })
        }
    }

    override fun logout() {
        // Progress is hidden in both outcomes. Only success tells the view the user is logged out;
        // a failure shows the error and stays on the terms.
        showProgress()
        logoutService.execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                hideProgress()
                view?.onLoggedOut()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable, true)
            }
        })
    }
}
