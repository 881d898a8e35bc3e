/*
 * Runs step 1 as a chain of two requests. submit sends the security code, the password and a
 * device name; only a non-empty token in the answer leads to loadUser, which fetches the user's
 * details with that token. If an email is present, the details are saved and an account is added,
 * and the account's callback moves the view on. Every failure, whether a request error or a
 * missing token or email, goes through onStepError.
 */
package com.cyvarel.ngbt.android.app.registration.step1

import android.app.Application
import android.os.Build
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepOneEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepOneRequest
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import javax.inject.Inject

/**
 * Sets the password for the invitation's security code. The answer carries the token of the new
 * user, whose email names the account stored on the device for the rest of the registration.
 */
class RegistrationStep1Presenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    jsonMapper: JsonMapper,
    private val accountRepository: AccountRepository
) : BaseMvpPresenter<RegistrationStep1View>(application, navigator, preferenceProvider) {

    fun submit(securityCode: String, password: String) {
        showProgress()
        // The device name sent along is Build.MANUFACTURER and Build.MODEL joined by one space.
        val request = RegistrationStepOneRequest(securityCode, password, "${Build.MANUFACTURER} ${Build.MODEL}")
        requestExecutor.execute(apiService.submitRegistrationStepOne(request),
            object : ResponseCallback<RegistrationStepOneEntity> {
                override fun onSuccess(response: RegistrationStepOneEntity) {
                    val token = response.token
                    // isNullOrEmpty covers both a missing token object and an empty token string,
                    // so the non-null assertion in the else branch cannot fail.
                    if (token?.token.isNullOrEmpty()) {
                        onStepError(context.getString(R.string.server_error_common))
                    } else {
                        loadUser(token!!, password)
                    }
                }

                override fun onError(throwable: Throwable) {
                    // The throwable's message may be null; the fragment then shows its common
                    // server error text.
                    onStepError(throwable.message)
                }
            })
    }

    private fun loadUser(token: TokenEntity, password: String) {
        // The details are fetched with the token entity's authToken, the same value that is later
        // stored with the account.
        requestExecutor.execute(apiService.getUserDetails(token.authToken), object : ResponseCallback<UserNetworkEntity> {
            override fun onSuccess(response: UserNetworkEntity) {
                val email = response.email
                // The account is named by the email, so there is none without it.
                if (email.isNullOrEmpty()) {
                    onStepError(context.getString(R.string.server_error_common))
                    return
                }
                // The details are saved before addAccount is called, so they are in place by the
                // time its callback moves the view on.
                preferenceProvider.user.saveEntity(response)
                // Progress stays visible until this callback runs, since nothing else in the
                // success path hides it.
                accountRepository.addAccount(email, password, token.authToken) {
                    hideProgress()
                    view?.onStepOneCompleted()
                }
            }

            override fun onError(throwable: Throwable) {
                onStepError(throwable.message)
            }
        })
    }

    private fun onStepError(message: String?) {
        hideProgress()
        view?.showError(message)
    }
}
