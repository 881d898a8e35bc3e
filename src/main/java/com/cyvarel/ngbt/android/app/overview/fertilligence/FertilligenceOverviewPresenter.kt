/*
 * Drives the overview screen by passing pedometer, disposal, logout and loading calls to
 * OverviewPresenterCore, which receives this presenter only in attachView. Loading lets the core
 * run the levers and tip-of-the-day requests beside its own, then wraps the result, splits levers
 * into pages of four and pushes store visibility, counters, tip and pages to the view.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.weakSelf
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverEntity
import com.cyvarel.ngbt.android.app.network.response.data.overview.FertilligenceOverviewResponseData
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore
import com.cyvarel.ngbt.android.app.overview.fertilligence.adapter.LeversPageModel
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class FertilligenceOverviewPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val presenterCore: OverviewPresenterCore,
) : BaseLcePresenter<FertilligenceOverviewView>(application, navigator, preferenceProvider), Logoutable {

    override fun attachView(view: FertilligenceOverviewView) {
        super.attachView(view)
        // Runs on every attach, so the core is pointed at this presenter again after a re-attach.
        presenterCore.setPresenter(weakSelf())
    }

    fun dispose() {
        presenterCore.dispose()
    }

    fun startMobilePedometer(isStartServiceConfirmed: Boolean) {
        presenterCore.startMobilePedometer(isStartServiceConfirmed)
    }

    fun loadData(pullToRefresh: Boolean) {
        // The core gets additionalRequests as a function, so it supplies the ApiService the extra
        // calls are built from, and calls the trailing lambda with the data it gathered.
        presenterCore.loadData(
            pullToRefresh,
            this::additionalRequests
        ) { responseData ->
            val overviewResponseData = FertilligenceOverviewResponseData(responseData)

            // A null lever list becomes empty and yields no pages.
            val leverPageModels = convertToLeverPageModels(overviewResponseData.levers.orEmpty())

            setStoreVisibility(overviewResponseData.patientEntity)
            setCounters(overviewResponseData.patientEntity)
            view?.setTipOfTheDay(overviewResponseData.tipOfTheDay)
            setData(leverPageModels)
        }
    }

    /**
     * The unchecked cast only widens each response type so both requests fit one list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun additionalRequests(apiService: ApiService): List<Single<Response<Any>>> = listOf(
        apiService.getLevers(),
        apiService.getTipOfTheDay()
    ).map { it as Single<Response<Any>> }

    /**
     * Every index divisible by four opens a page: six levers give pages holding indexes 0–3 and
     * 4–5. A lever with a null type still counts toward its index, so its page just ends up
     * shorter.
     */
    private fun convertToLeverPageModels(levers: List<LeverEntity>): List<LeversPageModel> {
        val pageModels = mutableListOf<LeversPageModel>()
        levers.forEachIndexed { index, leverEntity ->
            if (index % MAX_LEVERS_PER_PAGE == 0) {
                pageModels.add(LeversPageModel())
            }

            val leverType = leverEntity.type

            if (leverType != null) {
                pageModels[index / MAX_LEVERS_PER_PAGE].leverTypes.add(leverType)
            }
        }

        return pageModels
    }

    private fun setStoreVisibility(patientEntity: PatientEntity?) {
        // Only an explicit false shows the store; a missing patient or flag hides it.
        view?.setStoreVisibility(patientEntity?.isHideGetMore == false)
    }

    private fun setCounters(patientEntity: PatientEntity?) {
        // A missing patient or count shows as zero.
        view?.setAppointmentsCount(patientEntity?.upcomingAppointmentsCount ?: 0)
        view?.setUnwatchedMessagesCount(patientEntity?.unreadEmailCount ?: 0)
    }

    override fun logout() {
        presenterCore.logout()
    }

    companion object {
        private const val MAX_LEVERS_PER_PAGE = 4
    }
}
