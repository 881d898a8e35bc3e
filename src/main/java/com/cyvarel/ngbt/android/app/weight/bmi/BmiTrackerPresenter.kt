/*
 * Loads the BMI screen's data with two requests zipped into one: the BMI info and the patient
 * details. The callback gets both results as one List<Any> and picks each by type, so their order
 * in the list does not matter. A missing BMI entity is replaced by an empty BmiEntity(), while a
 * missing patient stays null and the fragment then leaves the weight and height untouched.
 */
package com.cyvarel.ngbt.android.app.weight.bmi

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BmiEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import javax.inject.Inject

/**
 * The patient's initial and current BMI with the current weight and the height.
 */
class BmiTrackerPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<BmiTrackerView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean) {
        // Loading is shown before the request so the pullToRefresh flag selects which loading
        // indicator appears.
        showLoading(pullToRefresh)
        requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests<Any>(apiService.getBMIInfo(), apiService.getPatientDetails()),
            object : BaseLceResponseCallback<List<Any>>(this, pullToRefresh) {
                override fun onSuccess(result: List<Any>) {
                    val bmi = result.firstOrNull { it is BmiEntity } as BmiEntity? ?: BmiEntity()
                    presenter?.setData(BmiTrackerData(bmi, result.firstOrNull { it is PatientEntity } as PatientEntity?))
                }
            })
    }
}
