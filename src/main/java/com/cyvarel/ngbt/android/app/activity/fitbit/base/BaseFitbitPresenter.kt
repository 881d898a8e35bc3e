/*
 * Shared loader for the Fitbit list screens. loadData shows the loading state and fetches the
 * patient activities through RequestExecutor. The subclass's getItems then picks the rows for its
 * screen before setData. The loading and error handling of the response is left to
 * BaseLceResponseCallback, which gets this presenter and the refresh flag.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.base

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientActivitiesEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * Loads the patient's Fitbit activities; each screen shows its part of them as a list of [M].
 */
abstract class BaseFitbitPresenter<M, V : MvpLceView<List<M>>>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<V>(application, navigator, preferenceProvider) {

    /**
     * Called on each successful response; the returned list is passed to setData as is.
     */
    protected abstract fun getItems(entity: PatientActivitiesEntity): List<M>

    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getPatientActivities(),
            object : BaseLceResponseCallback<PatientActivitiesEntity>(this, pullToRefresh) {
                override fun onSuccess(result: PatientActivitiesEntity) {
                    presenter?.setData(getItems(result))
                }
            })
    }
}
