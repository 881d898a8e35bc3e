/*
 * Presenter for the detail screen of one calendar event. It fetches the full appointment through
 * RequestExecutor and gives it to the view, and it books the event while showing progress. Only
 * the load request is kept in a Disposable, so a new load or cancelLoadEventData stops the
 * previous one. Booking requests are not tracked and cannot be cancelled here.
 */
package com.cyvarel.ngbt.android.app.calendar.description

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * CalendarDescriptionPresenter
 */
class CalendarDescriptionPresenter
@Inject constructor(application: Application,
                    navigator: Navigator,
                    preferenceProvider: PreferenceProvider,
                    private val requestExecutor: RequestExecutor,
                    private val apiService: ApiService
) : BaseMvpPresenter<CalendarDescriptionView>(application, navigator, preferenceProvider) {
    private var disposable: Disposable?=null

    fun hasAdditionalLanguages(): Boolean { return preferenceProvider.patientSettings.hasAdditionalLanguages() }

    fun loadEventData(entity: UpcomingEventEntity) {
        // Disposing the earlier request first stops a slower, older response from overwriting
        // newer data through setData.
        disposable?.dispose()
        disposable = requestExecutor.execute(apiService.getAppointment(entity.id, entity.appointmentType),object : ResponseCallback<UpcomingEventEntity> {
            override fun onSuccess(response: UpcomingEventEntity) {
                view?.setData(response)
            }

            // Load failures are only logged, and the view gets no error callback.
            override fun onError(throwable: Throwable) {
                LogUtils.e("VHP_LOG", "loadEventData()", throwable)
            }
        })
    }

    // Does nothing when no load has started, and the field keeps the disposed handle afterwards.
    fun cancelLoadEventData() {
        disposable?.run {
            dispose()
        }
    }

    // Both callbacks hide progress before reporting, so the spinner is cleared on success and on
    // failure. The result reaches the view only if one is attached.
    fun registerOnEvent(entity: UpcomingEventEntity) {
        showProgress()

        requestExecutor.execute(apiService.bookAppointment(BookAppointmentBody(entity)), object : ResponseCallback<UpcomingEventEntity> {
            override fun onSuccess(response: UpcomingEventEntity) {
                hideProgress()
                view?.eventRegistrationResult(successful = true)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.eventRegistrationResult(successful = false)
            }
        })
    }

}
