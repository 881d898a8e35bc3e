/*
 * Loads weight records a page at a time into the LCE view. On a first load or refresh it also
 * fetches the patient details beside them as a separate request. updateWeight posts the new value
 * as a manual weight for the record's date and reports the outcome through onWeightUpdated or
 * showUpdateError.
 */
package com.cyvarel.ngbt.android.app.weight.records

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.UpdateWeightBody
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import javax.inject.Inject

/**
 * The weight records page by page, with the patient's height and initial weight; a record's weight
 * can be corrected.
 */
class WeightRecordsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<WeightRecordsView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, isLoadMore: Boolean, skip: Int, take: Int) {
        // Load-more shows no loading state and leaves the details as they are; only first loads
        // and refreshes do both.
        if (!isLoadMore) {
            showLoading(pullToRefresh)
            loadPatientDetails()
        }
        // The details and the records run as two requests, so either can finish first.
        requestExecutor.execute(apiService.getPatientWeights(skip, take),
            BaseLceResponseCallback<List<WeightEntity>>(this, pullToRefresh))
    }

    /**
     * [weight] is in the unit of the settings; the record keeps its date.
     */
    fun updateWeight(record: WeightEntity, weight: Double) {
        showProgress()
        // The unit is read from the stored settings at the time of the call, as
        // UpdateWeightPresenter does when adding.
        val body = UpdateWeightBody(weight, WeightSourceType.MANUAL, preferenceProvider.patientSettings.measurementUnitType,
            record.date)
        requestExecutor.execute(apiService.updatePatientWeight(body), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                hideProgress()
                // view? drops the outcome if the view detached while the request ran.
                view?.onWeightUpdated()
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                view?.showUpdateError(throwable?.message)
            }
        })
    }

    companion object {
        /**
         * Log tag for failures of the details request.
         */
        private const val TAG = "WeightRecordsPresenter"
    }

    private fun loadPatientDetails() {
        requestExecutor.execute(apiService.getPatientDetails(), object : ResponseCallback<PatientEntity> {
            override fun onSuccess(response: PatientEntity?) {
                // A null body is ignored, and the fields keep what they showed.
                response?.let { view?.setPatientDetails(it) }
            }

            // The records are shown without the details.
            override fun onError(throwable: Throwable?) {
                LogUtils.e(TAG, "loadPatientDetails(): onError()", throwable)
            }
        })
    }
}
