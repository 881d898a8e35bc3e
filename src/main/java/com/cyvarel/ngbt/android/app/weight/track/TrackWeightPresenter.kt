/*
 * Loads the weight screen's data and changes where weights come from. loadData runs three requests
 * together and saves the returned settings to the preferences before the view gets the data, so
 * updateScalesType later edits the settings last loaded. The Fitbit switch goes to one server
 * call. The Withings switch first checks the Withings authorization and then, when allowed, writes
 * a new scales type into the settings. Each path ends in hideProgress and a reload, so the view's
 * checks show the settings the reload returns.
 */
package com.cyvarel.ngbt.android.app.weight.track

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadEntity
import com.cyvarel.ngbt.android.app.network.entity.FitbitUploadRecordsBody
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.WeightResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import javax.inject.Inject

/**
 * The weight records with the patient's details and settings, and where the weights come from:
 * uploads from Fitbit or from Withings scales.
 */
class TrackWeightPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<TrackWeightView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        // The three results arrive together as one list that WeightResponseData(result) unpacks.
        requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests<Any>(apiService.getPatientWeights(),
            apiService.getPatientDetails(),
            apiService.getPatientSettings()),
            object : BaseLceResponseCallback<List<Any>>(this, pullToRefresh) {
                override fun onSuccess(result: List<Any>) {
                    val data = WeightResponseData(result)
                    // Saved before the view is updated, so the stored settings match what the
                    // checks will show.
                    preferenceProvider.patientSettings.saveEntity(data.patientSettings)
                    presenter?.setData(data)
                }
            })
    }

    /**
     * Without an authorized Fitbit account the view is sent to authorize it.
     */
    fun updateUploadFitbitRecords(isUpload: Boolean) {
        showProgress()
        requestExecutor.execute(apiService.updateUploadFitBitRecords(FitbitUploadRecordsBody(isUpload)),
            object : ResponseCallback<FitBitUploadEntity> {
                override fun onSuccess(response: FitBitUploadEntity) {
                    hideProgress()
                    // Example: turning upload on with a failed response leads to the linking page;
                    // turning it off, or a successful on, goes straight to the reload.
                    if (isUpload && !response.isSuccess) {
                        view?.linkFitbitAccount(response.authorizationUrl)
                    }
                    loadData(true)
                }

                override fun onError(throwable: Throwable?) {
                    onUpdateError(throwable)
                }
            })
    }

    /**
     * Weights come from Withings scales only while the patient is authorized with Withings.
     */
    fun updateUploadWithingsRecords(isUpload: Boolean) {
        showProgress()
        requestExecutor.execute(apiService.isAuthorizedWithWithings(), object : ResponseCallback<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // A null answer counts as not authorized. Turning upload off ignores the answer
                // and sets the scales type to NONE.
                if (isUpload && response != true) {
                    hideProgress()
                    view?.showWithingsNotAuthorized()
                    loadData(true)
                } else {
                    updateScalesType(if (isUpload) ScalesType.WITHINGS else ScalesType.NONE)
                }
            }

            override fun onError(throwable: Throwable?) {
                onUpdateError(throwable)
            }
        })
    }

    private fun updateScalesType(scalesType: ScalesType) {
        val settings = preferenceProvider.patientSettings.settings
        // No stored settings means nothing to edit, so the screen only reloads.
        if (settings == null) {
            hideProgress()
            loadData(true)
            return
        }
        // The whole settings object is sent back with only scalesType changed.
        settings.scalesType = scalesType
        requestExecutor.execute(apiService.updatePatientSettings(settings), object : ResponseCallback<PatientSettings> {
            override fun onSuccess(response: PatientSettings) {
                hideProgress()
                // The server's answer replaces the stored settings before the reload.
                preferenceProvider.patientSettings.saveEntity(response)
                loadData(true)
            }

            override fun onError(throwable: Throwable?) {
                onUpdateError(throwable)
            }
        })
    }

    /**
     * The shown switches go back to the stored state.
     */
    private fun onUpdateError(throwable: Throwable?) {
        hideProgress()
        view?.showUpdateError(throwable?.message)
        loadData(true)
    }
}
