/*
 * Drives registration step four: it loads patient settings, fills in a default country, state and
 * local timezone, and hands the result to the view. Submitting chains two requests, the step-four
 * form first and then the settings update, which runs only after the server accepts the form. A
 * settings update that succeeds marks the user authorized, saves the returned settings in
 * preferences and posts a sticky SuccessfulLoginEvent before telling the view. The presenter also
 * handles logout and a one-time warning when the device lacks Bluetooth.
 */
package com.cyvarel.ngbt.android.app.registration.step4

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.events.SuccessfulLoginEvent
import com.cyvarel.ngbt.android.app.extensions.isBluetoothAvailableOnDevice
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepFourEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator

import de.greenrobot.event.EventBus

import javax.inject.Inject

class RegistrationStep4Presenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val logoutService: LogoutService,
    internal val accountRepository: AccountRepository,
    private val timeZoneSynchronizator: TimeZoneSynchronizator
) : BaseLcePresenter<RegistrationStep4View>(application, navigator, preferenceProvider) {
    /**
     * Starts true and is cleared the first time the dialog is reported as needed, so one presenter
     * requests the dialog at most once.
     */
    private var isNeedToShowBluetoothPopup = true

    /**
     * Defaults are applied in order (country, then state on FFC builds, then timezone) to the same
     * object before setData receives it.
     */
    fun loadData() {
        showLoading(false)
        requestExecutor.execute(
            apiService.getPatientSettings(), object : BaseLceResponseCallback<PatientSettings>(this) {
                override fun onSuccess(result: PatientSettings) {
                    setDefaultCountry(result)
                    setDefaultState(result)
                    setLocalTimezone(result)
                    setData(result)
                }
            }
        )
    }

    /**
     * Progress stays visible across both requests, and isLastRegistrationStep is passed through
     * unchanged to uploadDataSuccess.
     */
    fun uploadData(request: RegistrationStepFourRequest, settings: SettingsEntity, isLastRegistrationStep: Boolean) {
        showProgress()

        requestExecutor.execute(
            apiService.submitRegistrationStepFour(request),
            object :
                BaseLceResponseCallback<RegistrationStepFourEntity>(this, false, true) {
                override fun onSuccess(entity: RegistrationStepFourEntity) {
                    // A response can reach onSuccess and still report failure through isSuccess;
                    // that ends the chain without updating settings.
                    if (entity.isSuccess) {
                        updatePatientSettings(settings, isLastRegistrationStep)
                    } else {
                        hideProgress()
                        view?.uploadDataError()
                    }
                }
            })
    }

    internal fun updatePatientSettings(settings: SettingsEntity, isLastRegistrationStep: Boolean) {
        requestExecutor.execute(
            apiService.updatePatientSettings(settings),
            object : BaseLceResponseCallback<PatientSettings>(this, false, true) {
                override fun onSuccess(patientSettings: PatientSettings) {
                    // The flag and the saved settings are set before the sticky event is posted,
                    // so handlers see them; being sticky, the event also reaches subscribers that
                    // register later.
                    accountRepository.isUserAuthorized = true
                    preferenceProvider.patientSettings.saveEntity(patientSettings)
                    EventBus.getDefault().postSticky(SuccessfulLoginEvent())

                    hideProgress()
                    view?.uploadDataSuccess(isLastRegistrationStep)
                }
            })
    }

    fun logout() {
        showProgress()

        // This listener handles both outcomes itself, so progress is hidden on success and on
        // error.
        logoutService.execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(resultEntity: ResultEntity) {
                hideProgress()

                view?.closeRegistration()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()

                view?.showError(throwable, false)
            }
        })
    }

    /**
     * Returns true only on the first call made while Bluetooth is unavailable. For example,
     * without Bluetooth it returns true and then false; with Bluetooth it returns false and the
     * flag stays set.
     */
    fun isNeedToShowUnsupportedBluetoothDialog(): Boolean {
        val isNeedToShowBluetoothDialog = !context.isBluetoothAvailableOnDevice() && isNeedToShowBluetoothPopup
        if (isNeedToShowBluetoothDialog) {
            isNeedToShowBluetoothPopup = false
        }
        return isNeedToShowBluetoothDialog
    }

    internal fun setDefaultCountry(patientSettings: PatientSettings) {
        // If the list is null or has no UnitedStates entry, country is set to null, replacing any
        // value already there.
        val country = patientSettings.countryList?.find { it.key == "UnitedStates" }
        patientSettings.settings?.country = country
    }

    internal fun setDefaultState(patientSettings: PatientSettings) {
        if (WhiteLabelUtils.isFFC()) {
            // Unlike the country step, a missing Alabama entry returns early and leaves the
            // current state as it is.
            val state = patientSettings.stateList?.find { it.key == "Alabama" } ?: return
            patientSettings.settings?.state = state
        }
    }

    /**
     * Applies the timezone resolved by the synchronizator, if any, to the patient settings
     */
    internal fun setLocalTimezone(patientSettings: PatientSettings) {
        // A null timezone, or null settings, leaves the timezone unchanged.
        val localTimeZone = timeZoneSynchronizator.getCurrentTimeZone(patientSettings) ?: return
        patientSettings.settings?.let {
            it.timeZone = localTimeZone
        }
    }
}
