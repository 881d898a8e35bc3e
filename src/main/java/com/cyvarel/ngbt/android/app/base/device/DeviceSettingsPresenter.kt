package com.cyvarel.ngbt.android.app.base.device

import android.app.Activity
import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.isBluetoothAvailableOnDevice
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadActivitiesBody
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.ThirdPartyScalesServiceUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject

/**
 * Loads and saves the patient's device settings (scales, steps source, units, text messages) and
 * links or revokes the Fitbit, Withings, Myzone and Google Fit accounts. Every saved change is
 * also kept in the patient settings preference.
 */
open class DeviceSettingsPresenter<V : DeviceSettingsView> @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    protected val requestExecutor: RequestExecutor,
    protected val apiService: ApiService,
    private val getTokenService: GetTokenService,
    private val accountRepository: AccountRepository,
    private val googleFitDataSource: GoogleFitDataSource
) : BaseLcePresenter<V>(application, navigator, preferenceProvider) {

    /**
     * The unsupported-Bluetooth dialog is offered once per presenter.
     */
    private var isNeedToShowBluetoothPopup = true

    fun loadData() {
        showLoading(false)
        requestExecutor.execute(apiService.getPatientSettings(),
            object : BaseLceResponseCallback<PatientSettings>(this) {
                override fun onSuccess(result: PatientSettings) {
                    // Stored before showing, so the preference matches what is on screen.
                    preferenceProvider.patientSettings.saveEntity(result)
                    presenter?.setData(result)
                    // The steps source spinner is filled here, not by setData.
                    view?.onSelectedPedometerResult(result.settings?.stepsSource ?: StepsSourceType.NONE)
                }
            })
    }

    /**
     * Saves [settings]; the saved settings are shown again. With [isNeedRefreshToken] a new token
     * is asked for afterwards, as the token carries some of the settings.
     */
    fun uploadData(settings: SettingsEntity, isNeedRefreshToken: Boolean) {
        showProgress()
        requestExecutor.execute(apiService.updatePatientSettings(settings),
            object : ResponseCallback<PatientSettings> {
                override fun onSuccess(response: PatientSettings) {
                    // Progress is hidden first on both paths, before anything else runs.
                    hideProgress()
                    preferenceProvider.patientSettings.saveEntity(response)
                    setData(response)
                    // Only after the new settings are saved and stored, so the new token is asked
                    // for with them in place.
                    if (isNeedRefreshToken) refreshToken()
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.uploadDataError(throwable.message)
                }
            })
    }

    /**
     * Fitbit was just authorized: its scales and steps take the place of the others.
     */
    fun updateSettingsForFitbit(settings: SettingsEntity) {
        // Nothing is sent to the server here; uploadData does that.
        ThirdPartyScalesServiceUtils.updateSettingsForFitbit(settings)
    }

    /**
     * Turns the upload of Fitbit activities on or off. When Fitbit still has to be authorized, the
     * view gets the authorization page instead.
     */
    fun updateFitbitStatistics(isUploadActivities: Boolean, patientSettings: PatientSettings?, isLinked: Boolean) {
        showProgress()
        requestExecutor.execute(apiService.postUpdateUploadActivities(FitBitUploadActivitiesBody(isUploadActivities)),
            object : ResponseCallback<FitBitUploadEntity> {
                override fun onSuccess(response: FitBitUploadEntity) {
                    hideProgress()
                    val authorizationUrl = response.authorizationUrl
                    // Three outcomes. The change is saved. Or it isn't, but an authorization page
                    // comes back, so Fitbit must be linked first. Or neither, which shows as not
                    // linked.
                    if (response.isSuccess) {
                        // The caller's object is changed in place. With null settings, only the
                        // status is shown.
                        patientSettings?.let {
                            it.settings?.isUploadFitbitActivities = isUploadActivities
                            preferenceProvider.patientSettings.saveEntity(it)
                            setData(it)
                        }
                        // Shows the isLinked passed in, not a value from the response.
                        view?.showFitbitLinkStatus(isLinked)
                    } else if (!authorizationUrl.isNullOrEmpty()) {
                        view?.linkFitbitAccount(authorizationUrl)
                    } else {
                        view?.showFitbitLinkStatus(false)
                    }
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.uploadDataError(throwable.message)
                }
            })
    }

    fun revokeFitBit(patientSettings: PatientSettings) {
        showProgress()
        requestExecutor.execute(apiService.revokeFitBit(),
            object : ResponseCallback<FitBitUploadEntity> {
                override fun onSuccess(response: FitBitUploadEntity) {
                    hideProgress()
                    if (response.isSuccess) {
                        // Upload is cleared together with the link, so no upload flag is left
                        // without a link.
                        patientSettings.settings?.apply {
                            isFitBitLinked = false
                            isUploadFitbitActivities = false
                        }
                        preferenceProvider.patientSettings.saveEntity(patientSettings)
                        setData(patientSettings)
                    }
                    // Sent for a refused revoke as well. The settings change only on success.
                    view?.showFitbitRevokeStatus(response.isSuccess)
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.showFitbitRevokeStatus(false)
                }
            })
    }

    /**
     * Asks for the Withings authorization page, which the view opens.
     */
    fun linkWithings() {
        showProgress()
        requestExecutor.execute(apiService.getWithingsAuthorizationUrl(),
            object : ResponseCallback<String> {
                override fun onSuccess(response: String) {
                    hideProgress()
                    // The response body is the authorization page address the view opens.
                    view?.linkWithingsAccount(response)
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.showWithingsLinkStatus(false)
                }
            })
    }

    /**
     * Called when the Withings authorization has returned to the app; a linked account reloads
     * the settings.
     */
    fun checkWithingsLinked() {
        showProgress()
        requestExecutor.execute(apiService.isAuthorizedWithWithings(),
            object : ResponseCallback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    hideProgress()
                    // The status is shown before the reload starts.
                    view?.showWithingsLinkStatus(response)
                    if (response) loadData()
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.showWithingsLinkStatus(false)
                }
            })
    }

    fun revokeMyzone(settings: SettingsEntity) {
        showProgress()
        requestExecutor.execute(apiService.revokeMyzoneAccount(),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    hideProgress()
                    // The settings object is changed in place, and only the Myzone flag is stored.
                    // The rest of the saved settings stay as they were.
                    settings.isMyzoneLinked = false
                    preferenceProvider.patientSettings.setMyzoneLinked(false)
                    view?.showMyzoneRevokeStatus(true)
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.showMyzoneRevokeStatus(false)
                }
            })
    }

    /**
     * The phone's pedometer stops counting for the old steps source, and its unsent steps are
     * dropped.
     */
    fun clearPedometerSettings() {
        PedometerUtils.cancelPedometerService(context)
        PedometerUtils.cancelPedometerSync(context)
        preferenceProvider.pedometer.saveCurrentPedometerSteps(0)
    }

    fun hasGoogleFitPermissions(): Boolean = googleFitDataSource.hasGoogleFitPermissions()

    /**
     * The result arrives in the activity's onActivityResult under GOOGLE_FIT_REQUEST_CODE.
     */
    fun requestGoogleFitPermission(activity: Activity) {
        googleFitDataSource.requestGoogleFitPermission(activity)
    }

    fun disconnectGoogleFitAccount() {
        showProgress()
        // The listener runs on success and on failure alike, so the view is told of the disconnect
        // either way.
        googleFitDataSource.disconnectGoogleFitAccount().addOnCompleteListener {
            hideProgress()
            view?.onGoogleFitAccountDisconnected()
        }
    }

    /**
     * True at most once per presenter, on a device without Bluetooth.
     */
    fun isNeedToShowUnsupportedBluetoothDialog(): Boolean {
        // On a device with Bluetooth the flag is never cleared, so it stays available.
        val isNeedToShowBluetoothDialog = !context.isBluetoothAvailableOnDevice() && isNeedToShowBluetoothPopup
        if (isNeedToShowBluetoothDialog) {
            isNeedToShowBluetoothPopup = false
        }
        return isNeedToShowBluetoothDialog
    }

    /**
     * Asks for a new token with the stored credentials and keeps it with the account; without
     * credentials nothing happens.
     */
    private fun refreshToken() {
        val authCredentials = accountRepository.authCredentials ?: return
        // The token is stored with the same credentials, and the result of adding the account is
        // ignored. A failure is only logged, since the settings are already saved.
        getTokenService.getToken(authCredentials,
            { tokenEntity -> accountRepository.addAccount(authCredentials, tokenEntity) {} },
            { errorMessage, _ -> LogUtils.d(TAG, "refreshToken() failed: $errorMessage") })
    }

    companion object {
        private const val TAG = "DeviceSettingsPresenter"
    }
}
