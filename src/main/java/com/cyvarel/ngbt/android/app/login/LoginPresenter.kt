/*
 * Every action shows progress, and each branch that ends one hides it before the view hears the
 * outcome, through onLoginError, onLoginSuccess or the forced-logout handler. Sign-in runs as a
 * chain of callbacks: the token service calls loadUser, the account store's callback saves the
 * user and calls loadPatientSettings, and that step either finishes the sign-in or forces the
 * logout. Only the token request is kept as a disposable; the later requests run through the
 * request executor. Support contacts are read as email then phone, and the impressum link on its
 * own, both without a signed-in user.
 */
package com.cyvarel.ngbt.android.app.login

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.events.SuccessfulLoginEvent
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SupportEmailEntity
import com.cyvarel.ngbt.android.app.network.entity.SupportPhoneEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenErrorEntity
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.CrashlyticsReportCustomizationUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Signs the user in: the token for the credentials, the user with that token, then the stored
 * account and the patient settings. A user of another white label is signed out again on the
 * server and told which app to use.
 */
class LoginPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val getTokenService: GetTokenService,
    private val accountRepository: AccountRepository,
    jsonMapper: JsonMapper
) : BaseMvpPresenter<LoginView>(application, navigator, preferenceProvider) {

    /**
     * Holds only the token request; it is cleared when the view detaches for good.
     */
    private val disposables = CompositeDisposable()

    fun login(credentials: AuthCredentials) {
        showProgress()
        disposables.add(
            getTokenService.getToken(credentials,
                { tokenEntity -> loadUser(credentials, tokenEntity) },
                { errorMessage, error -> onLoginError(getTokenErrorMessage(errorMessage, error)) })
        )
    }

    /**
     * Login was opened because the server refused the session's token: the session is over, so
     * the splash screen must not open the overview with it again.
     */
    fun onSessionExpired(error: Error4xxEntity?): String? {
        accountRepository.isUserAuthorized = false
        // Null when the error or any part of it is missing, and the fragment then shows no
        // message.
        return error?.error?.code?.getUiName(context)
    }

    fun loadSupportContacts() {
        // Progress is hidden only in loadSupportPhone, the one step that every path of this pair
        // ends in.
        showProgress()
        requestExecutor.execute(apiService.getSupportEmail(), object : ResponseCallback<SupportEmailEntity> {
            override fun onSuccess(response: SupportEmailEntity) {
                loadSupportPhone(response.email)
            }

            override fun onError(throwable: Throwable) {
                // The phone is still worth showing without the email.
                loadSupportPhone(null)
            }
        })
    }

    fun loadImpressumLink() {
        showProgress()
        requestExecutor.execute(apiService.getImpressumLink(), object : AuthorizeResponseCallback<String> {
            override fun onSuccess(response: String) {
                hideProgress()
                view?.openLink(response)
            }

            override fun onError(throwable: Throwable) {
                onLoginError(throwable.message)
            }

            // No one is signed in here: a refusal is shown on this screen, not by opening login again.
            override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                onLoginError(error4xxEntity?.error?.code?.getUiName(context))
            }
        })
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // A retained detach keeps the token request running; a final detach disposes it.
        if (!retainInstance) {
            disposables.clear()
        }
    }

    private fun loadSupportPhone(email: String?) {
        requestExecutor.execute(apiService.getSupportPhone(), object : ResponseCallback<SupportPhoneEntity> {
            override fun onSuccess(response: SupportPhoneEntity) {
                hideProgress()
                view?.showSupportContacts(email, response.phone)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // The email alone still gives a dialog; with neither value, the phone failure's
                // message is shown.
                if (email != null) view?.showSupportContacts(email, null) else view?.showLoginError(throwable.message)
            }
        })
    }

    /**
     * The user is read with the new token before anything is stored, so a refused user leaves no
     * account behind.
     */
    private fun loadUser(credentials: AuthCredentials, tokenEntity: TokenEntity) {
        requestExecutor.execute(apiService.getUserDetails(tokenEntity.authToken),
            object : AuthorizeResponseCallback<UserNetworkEntity> {
                override fun onSuccess(response: UserNetworkEntity) {
                    // The user and settings are saved only from the account store's callback,
                    // after the account exists, so every later step runs with the account in
                    // place.
                    accountRepository.addAccount(credentials, tokenEntity) {
                        preferenceProvider.user.saveEntity(response)
                        loadPatientSettings(tokenEntity)
                    }
                }

                override fun onError(throwable: Throwable) {
                    onLoginError(throwable.message)
                }

                override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                    onLoginError(error4xxEntity?.error?.code?.getUiName(context))
                }
            })
    }

    private fun loadPatientSettings(tokenEntity: TokenEntity) {
        requestExecutor.execute(apiService.getPatientSettings(),
            object : AuthorizeResponseCallback<PatientSettings> {
                override fun onSuccess(response: PatientSettings) {
                    // The white-label id from the settings decides the branch; a missing id counts
                    // as this app.
                    val userCompanyPrefix = response.settings?.whiteLabelCompanyId
                    if (isOtherWhiteLabel(userCompanyPrefix)) {
                        // Never empty here, since isOtherWhiteLabel is true only for a non-blank
                        // id; orEmpty only satisfies the non-null parameter.
                        forceLogout(tokenEntity, userCompanyPrefix.orEmpty())
                    } else {
                        // Settings are stored only for a user of this app, so the other branch
                        // leaves none behind.
                        preferenceProvider.patientSettings.saveEntity(response)
                        onLoginSuccess()
                    }
                }

                override fun onError(throwable: Throwable) {
                    onLoginError(throwable.message)
                }

                override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                    onLoginError(error4xxEntity?.error?.code?.getUiName(context))
                }
            })
    }

    private fun onLoginSuccess() {
        // The flag and the Crashlytics user id are set before the view is told. The server notice
        // runs on its own, so its reply never delays or blocks navigation.
        accountRepository.isUserAuthorized = true
        CrashlyticsReportCustomizationUtils.addUserIdToCrashlytics(accountRepository.email)
        // Only tells the server; the user goes on whatever it answers.
        requestExecutor.execute(apiService.loginWasSuccessful(), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {}

            override fun onError(throwable: Throwable) {
                LogUtils.e(TAG, throwable.message, throwable)
            }
        })
        // Posted sticky, so a subscriber that registers after this point still receives the event.
        EventBus.getDefault().postSticky(SuccessfulLoginEvent())
        hideProgress()
        view?.onLoginSuccess()
    }

    /**
     * The token of a user of another app is revoked on the server and the local session cleared
     * before the notice is shown.
     */
    private fun forceLogout(tokenEntity: TokenEntity, userCompanyPrefix: String) {
        requestExecutor.execute(apiService.forceLogoutUser(tokenEntity.authToken),
            object : AuthorizeResponseCallback<ResultEntity> {
                // Success, failure and refusal all end the same way, so local data is cleared and
                // the notice shown even when the server revoke fails.
                override fun onSuccess(response: ResultEntity) = onLoggedOut()

                override fun onError(throwable: Throwable) = onLoggedOut()

                override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) = onLoggedOut()

                private fun onLoggedOut() {
                    AppUtils.clearUserData(context, preferenceProvider, accountRepository, false)
                    hideProgress()
                    view?.showInvalidWhiteLabel(userCompanyPrefix)
                }
            })
    }

    /**
     * Null or blank ids count as this app. Otherwise the id must equal
     * WHITE_LABEL_PREFIX_HEADER_VALUE ignoring case, so a match in other letter case is also this
     * app.
     */
    private fun isOtherWhiteLabel(userCompanyPrefix: String?): Boolean =
        !userCompanyPrefix.isNullOrBlank() &&
                !userCompanyPrefix.equals(ApiConstants.WHITE_LABEL_PREFIX_HEADER_VALUE, ignoreCase = true)

    private fun onLoginError(message: String?) {
        hideProgress()
        // A null message from any failing step becomes the common auth error.
        view?.showLoginError(message ?: context.getString(R.string.auth_error_common))
    }

    /**
     * The server's reason when it gave one, else the message of the failure.
     */
    private fun getTokenErrorMessage(errorMessage: String?, error: TokenErrorEntity?): String? =
        error?.code?.getUiName(context) ?: error?.description ?: errorMessage

    companion object {
        private const val TAG = "LoginPresenter"
    }
}
