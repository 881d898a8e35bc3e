/*
 * Presenter of the calendar month. loadEvents shows loading, then asks the API for the patient's
 * group classes between two dates, formatted with ApiConstants.DF, and passes the answer to the
 * view through BaseLceResponseCallback. disposable holds the one request in flight.
 */
package com.cyvarel.ngbt.android.app.calendar.events

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import javax.inject.Inject

/**
 * Loads the group classes between two dates, the available ones included.
 */
class CalendarEventsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<CalendarEventsView>(application, navigator, preferenceProvider) {

    /**
     * Null until the first request, then the latest request.
     */
    private var disposable: Disposable? = null

    /**
     * A new request replaces the one still running, so a slow answer for another month is dropped.
     */
    fun loadEvents(pullToRefresh: Boolean, start: Date, end: Date) {
        showLoading(pullToRefresh)
        // Read when the request starts, so every returned class carries the flag from the settings
        // of that moment.
        val showLanguage = preferenceProvider.patientSettings.hasAdditionalLanguages()
        disposable?.dispose()
        disposable = requestExecutor.execute(
            apiService.getPatientCalendarEvents(true, ApiConstants.DF.format(start), ApiConstants.DF.format(end)),
            object : BaseLceResponseCallback<List<UpcomingEventEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: List<UpcomingEventEntity>) {
                    // The flag is set on each entity before super.onSuccess passes the list on.
                    result.forEach { it.showLanguage = showLanguage }
                    super.onSuccess(result)
                }
            })
    }
}
