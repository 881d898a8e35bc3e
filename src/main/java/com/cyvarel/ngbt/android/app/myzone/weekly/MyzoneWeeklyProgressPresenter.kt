/*
 * Fetches one page of weekly progress with a skip and take offset and passes the page's activities
 * to the view. The call goes through RequestExecutor and a BaseLceResponseCallback bound to this
 * presenter. The loading state is shown only for a first load or a refresh, not when another page
 * is added.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivitiesResponse
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

import javax.inject.Inject

class MyzoneWeeklyProgressPresenter @Inject constructor(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        private val requestExecutor: RequestExecutor,
        private val apiService: ApiService
) : BaseLcePresenter<MyzoneWeeklyProgressView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, isLoadMore: Boolean, skip: Int, take: Int) {
        // A load-more request shows no loading state, so the rows already on screen stay visible
        // while the next page arrives.
        if (!isLoadMore) {
            showLoading(pullToRefresh)
        }
        requestExecutor.execute(apiService.getWeeklyProgress(skip, take),
                object : BaseLceResponseCallback<WeeklyProgressActivitiesResponse>(this) {
                    override fun onSuccess(result: WeeklyProgressActivitiesResponse) {
                        // The callback's presenter reference may be null, so setData is skipped in
                        // that case. hideProgress still runs afterwards.
                        presenter?.setData(result.weeklyProgressActivities)
                        hideProgress()
                    }
                })
    }
}
