/*
 * Loads a patient's details and settings together into an LCE view, and uploads edited account
 * data as a chain of requests. The upload runs in a fixed order. Procedure details are sent only
 * when flagged as changed, then settings, then email only when flagged as changed. Each step
 * starts the next from its success callback, and any failure ends the chain at once. Either ending
 * reloads data from the server and reports the outcome to the view, but only while a view is
 * attached.
 */
package com.cyvarel.ngbt.android.app.account

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.EmailBody
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.ProcedureBody
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.CrashlyticsReportCustomizationUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils

import javax.inject.Inject

class AccountPresenter @Inject constructor(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        private val requestExecutor: RequestExecutor,
        private val apiService: ApiService,
        private val accountRepository: AccountRepository
) : BaseLcePresenter<AccountView>(
        application,
        navigator,
        preferenceProvider
) {

    /**
     * Both requests are zipped, so onSuccess receives one list holding both results.
     * AccountResponseData splits that list, and both entities are cached in preferences before the
     * view gets the data. Failures are handled by BaseLceResponseCallback.
     */
    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests(apiService.getPatientDetails(), apiService.getPatientSettings()),
                object : BaseLceResponseCallback<List<Any>>(this, pullToRefresh) {
                    override fun onSuccess(result: List<Any>) {
                        val data = AccountResponseData(result)
                        preferenceProvider.patient.saveEntity(data.patientEntity)
                        preferenceProvider.patientSettings.saveEntity(data.patientSettings)
                        setData(data)
                    }
                })
    }

    fun uploadData(data: AccountResponseData) {
        showLoading(false)
        // The "== true" check sends a null patientEntity or a null flag straight to the settings
        // step.
        if (data.patientEntity?.isProcedureChanged == true) {
            updatePatientProcedureDetails(data)
        } else {
            updatePatientSettings(data)
        }
    }

    private fun updatePatientProcedureDetails(data: AccountResponseData) {
        val body = ProcedureBody(
                data.patientEntity?.procedureId,
                data.patientEntity?.procedureDate,
                data.patientEntity?.dateOfProcedureState
        )
        requestExecutor.execute(apiService.updatePatientProcedureDetails(body), object : ResponseCallback<PatientEntity> {
            override fun onSuccess(response: PatientEntity) {
                // Settings are uploaded only after the procedure update succeeds, which keeps the
                // chain in order.
                updatePatientSettings(data)
            }

            override fun onError(throwable: Throwable) {
                uploadDataError(throwable.message)
            }
        })
    }

    private fun updatePatientSettings(data: AccountResponseData) {
        // A null settings object is passed to the request as it is.
        val settings = data.patientSettings?.settings
        requestExecutor.execute(apiService.updatePatientSettings(settings), object : ResponseCallback<PatientSettings> {
            override fun onSuccess(response: PatientSettings) {
                checkEmail(settings)
            }

            override fun onError(throwable: Throwable) {
                uploadDataError(throwable.message)
            }
        })
    }

    private fun checkEmail(settings: SettingsEntity?) {
        // Null settings or an unset flag count as no email change, so the chain ends successfully
        // here.
        if (settings?.isEmailChanged == true) {
            val email = settings.email
            if (email == null) {
                // A changed flag with no email ends the chain as an error with the default
                // message, and no request is sent.
                uploadDataError()
            } else {
                updateEmail(email)
            }
        } else {
            uploadDataSuccess()
        }
    }

    private fun updateEmail(email: String) {
        val body = EmailBody(email)
        requestExecutor.execute(apiService.postChangeEmail(body), object : ResponseCallback<TokenEntity> {
            override fun onSuccess(response: TokenEntity) {
                // The new email and the returned token go to the repository, and the Crashlytics
                // user id and the success report run only in its completion lambda.
                accountRepository.updateEmail(email, response.authToken) {
                    CrashlyticsReportCustomizationUtils.addUserIdToCrashlytics(email)
                    uploadDataSuccess()
                }
            }

            override fun onError(throwable: Throwable) {
                uploadDataError(throwable.message)
            }
        })
    }

    private fun uploadDataSuccess() {
        if (isViewAttached) {
            // Reloads from the server after the chain ends, so the view shows the stored state
            // rather than the edited copy.
            loadData(pullToRefresh = false)
            view?.uploadDataSuccess()
        }
    }

    /**
     * A null or empty message falls back to the string resource. For example, a throwable whose
     * message is null shows the generic failure text.
     */
    private fun uploadDataError(errorMessage: String? = null) {
        if (isViewAttached) {
            loadData(pullToRefresh = false)
            view?.uploadDataError(
                    if (errorMessage.isNullOrEmpty()) context.getString(R.string.account_dialog_data_update_message_fail)
                    else errorMessage
            )
        }
    }
}
