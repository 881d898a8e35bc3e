/*
 * Links a patient's Fitbit account through a chain of server calls and reports the outcome to an
 * optional listener. It first fetches the patient settings. Unless Fitbit is already linked and
 * statistics linking is not requested, it then asks the server to enable activity uploading. If
 * that succeeds, the settings are updated, sent back and cached, and the listener gets
 * onFitbitConnected. If the enable step fails, the listener receives the authorization URL
 * instead. Any request error or missing settings goes to onError.
 */
package com.cyvarel.ngbt.android.app.network.service.fitbit

import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadActivitiesBody
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import com.cyvarel.ngbt.android.app.utils.ThirdPartyScalesServiceUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FitBitService @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val patientSettingsPreference: PatientSettingsPreference
) {

    /**
     * This overload fetches the settings first. With the default false, an account that is already
     * linked ends at onFitbitConnected without any further requests.
     */
    fun linkFitBit(isLinkStatistics: Boolean = false, listener: FitBitServiceListener?) {
        getPatientSettings(listener) { settings ->
            linkFitBit(settings, listener, isLinkStatistics)
        }
    }

    fun linkFitBit(settings: SettingsEntity, listener: FitBitServiceListener?, isLinkStatistics: Boolean = false) {
        // Example: isFitBitLinked=true with isLinkStatistics=false reports connected at once,
        // while isLinkStatistics=true forces the upload request even when the account is linked.
        if (settings.isFitBitLinked && !isLinkStatistics) {
            listener?.onFitbitConnected()
        } else {
            updateUploadActivities(listener, settings)
        }
    }

    private fun getPatientSettings(listener: FitBitServiceListener?, settingsResultAction: (SettingsEntity) -> Unit) {
        requestExecutor.execute(
            apiService.getPatientSettings(),
            object : ResponseCallback<PatientSettings> {
                override fun onSuccess(response: PatientSettings?) {
                    // A null response or null settings becomes a NullPointerException passed
                    // through this callback's own onError, so the listener sees it the same way as
                    // a request failure.
                    response?.settings?.let { settings ->
                        settingsResultAction.invoke(settings)
                    } ?: run {
                        onError(NullPointerException("Patient settings data is null"))
                    }
                }

                override fun onError(throwable: Throwable) {
                    listener?.onError(throwable)
                }
            }
        )
    }

    private fun updateUploadActivities(listener: FitBitServiceListener?, settings: SettingsEntity) {
        // The request always asks the server to turn activity upload on.
        val body = FitBitUploadActivitiesBody(true)

        requestExecutor.execute(
            apiService.postUpdateUploadActivities(body),
            object : ResponseCallback<FitBitUploadEntity> {
                override fun onSuccess(response: FitBitUploadEntity) {
                    // The URL is kept only on failure, where the listener needs it to authorize;
                    // on success it is null and unused.
                    val url = if (response.isSuccess) null else response.authorizationUrl
                    if (response.isSuccess) {
                        // The previous flag is read before it is overwritten, so the extra
                        // settings change from ThirdPartyScalesServiceUtils runs only when
                        // uploading was off before.
                        val isSucceedPreviously = settings.isUploadFitbitActivities
                        settings.isUploadFitbitActivities = response.isSuccess
                        if (!isSucceedPreviously) {
                            ThirdPartyScalesServiceUtils.updateSettingsForFitbit(settings)
                        }
                        // The modified settings must reach the server before the listener is told
                        // that Fitbit is connected.
                        updatePatientSettings(listener, settings)
                    } else {
                        listener?.onFitbitNotConnected(url)
                    }
                }

                override fun onError(throwable: Throwable) {
                    listener?.onError(throwable)
                }
            }
        )
    }

    internal fun updatePatientSettings(listener: FitBitServiceListener?, settings: SettingsEntity) {
        requestExecutor.execute(
            apiService.updatePatientSettings(settings),
            object : ResponseCallback<PatientSettings> {
                override fun onSuccess(response: PatientSettings) {
                    // This caches the settings the server returned, not the locally modified copy.
                    patientSettingsPreference.saveEntity(response)
                    listener?.onFitbitConnected()
                }

                override fun onError(throwable: Throwable) {
                    listener?.onError(throwable)
                }
            }
        )
    }
}
