/*
 * Presenter for the second registration step: loadData fetches the step's entity to prefill the
 * view, submit sends the edited request, and logout ends the session so the view can close
 * registration. Every call shows progress first, and each callback hides it before telling the
 * view, on success and on error alike. After a successful submit, an email that differs from the
 * stored account's, ignoring case, makes the presenter fetch the API token and add an account
 * under the new email before it reports completion.
 */
package com.cyvarel.ngbt.android.app.registration.step2

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepTwoEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepTwoRequest
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject

/**
 * Second registration step: the user's name, email and caregiver, filled in advance with what the
 * invitation gave. A changed email renames the account stored on the device.
 */
class RegistrationStep2Presenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val logoutService: LogoutService,
    private val accountRepository: AccountRepository
) : BaseMvpPresenter<RegistrationStep2View>(application, navigator, preferenceProvider), Logoutable {

    fun loadData() {
        showProgress()
        // The response goes to showUserDetails unchanged; on failure only the throwable's message
        // reaches the view, and that message may be null.
        requestExecutor.execute(apiService.getRegistrationStepThree(), object : ResponseCallback<RegistrationStepTwoEntity> {
            override fun onSuccess(response: RegistrationStepTwoEntity) {
                hideProgress()
                view?.showUserDetails(response)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable.message)
            }
        })
    }

    fun submit(request: RegistrationStepTwoRequest) {
        showProgress()
        requestExecutor.execute(apiService.submitRegistrationStepTwo(request), object : ResponseCallback<RegistrationStepTwoEntity> {
            override fun onSuccess(response: RegistrationStepTwoEntity) {
                val email = request.email.orEmpty()
                // A blank email, or the same address in another case such as User@x against
                // user@x, keeps the stored account and completes at once.
                if (email.isNotEmpty() && !email.equals(accountRepository.email, ignoreCase = true)) {
                    accountRepository.getApiTokenFromUiThread { token ->
                        accountRepository.addAccount(email, accountRepository.password, token) {
                            onStepTwoCompleted()
                        }
                    }
                } else {
                    onStepTwoCompleted()
                }
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable.message)
            }
        })
    }

    override fun logout() {
        showProgress()
        // Progress is hidden in both outcomes before the view is told to close registration or to
        // show the error.
        logoutService.execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                hideProgress()
                view?.closeRegistration()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable.message)
            }
        })
    }

    /**
     * Shared end of both submit branches, so progress is hidden only once the account work, if
     * any, has finished.
     */
    private fun onStepTwoCompleted() {
        hideProgress()
        view?.onStepTwoCompleted()
    }
}
