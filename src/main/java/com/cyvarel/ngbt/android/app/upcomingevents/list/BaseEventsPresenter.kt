/*
 * Base presenter for event-list screens. It fetches upcoming events through RequestExecutor and
 * passes loading, content and error states to BaseLcePresenter through BaseLceResponseCallback.
 * Each new load disposes the previous subscription, so only the latest request's result reaches
 * the view. Before the results are handed on, every event is marked with whether the patient has
 * additional languages.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.UpcomingEventRequestData
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import io.reactivex.rxjava3.disposables.Disposable

open class BaseEventsPresenter<V : BaseEventsView>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    protected val requestExecutor: RequestExecutor,
    protected val apiService: ApiService
) : BaseLcePresenter<V>(application, navigator, preferenceProvider) {
    /**
     * Holds only the most recent request, which is disposed when the next one starts.
     */
    private var disposable: Disposable? = null
    fun loadUpcomingEvents(
        pullToRefresh: Boolean,
        isLoadMore: Boolean,
        requestData: UpcomingEventRequestData
    ) {
        // Load-more skips the loading state so the list already shown stays visible, but
        // pullToRefresh is still passed to the callback.
        if (!isLoadMore) {
            showLoading(pullToRefresh)
        }
        // This is read once when the request starts, so a later change to the settings does not
        // affect this response.
        val hasAdditionalLanguages = preferenceProvider.patientSettings.hasAdditionalLanguages()
        // For example, a refresh started while a load-more is still pending drops the load-more's
        // response.
        disposable?.dispose()
        disposable = requestExecutor.execute(
                apiService.getUpcomingEvents(requestData.skipItems, requestData.takeItems, requestData.isAllNeeded),
                object :BaseLceResponseCallback<List<UpcomingEventEntity>>(this,pullToRefresh){
                    override fun onSuccess(result: List<UpcomingEventEntity>) {
                        result.forEach {
                            // Entities are marked before super.onSuccess, so the view only ever
                            // receives events that already have the flag set.
                            it.showLanguage=hasAdditionalLanguages
                        }
                        super.onSuccess(result)
                    }

                })
    }

    fun hasIndividualAppointments() = preferenceProvider.user.hasIndividualAppointments()

    fun isIndividualAvailableDuringTrialPeriod()=preferenceProvider.user.isIndividualAvailableDuringTrialPeriod
}
