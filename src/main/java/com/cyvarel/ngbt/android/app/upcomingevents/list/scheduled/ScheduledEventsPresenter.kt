/*
 * Cancels a scheduled event on the server and reports the outcome to ScheduledEventsView.
 * cancelGroupClass shows progress and sends the request through requestExecutor; on either outcome
 * progress is hidden before the row is removed with a success message, or a failure message is
 * shown.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventsPresenter
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback

import javax.inject.Inject

class ScheduledEventsPresenter @Inject constructor(application: Application, navigator: Navigator,
                                                   preferenceProvider: PreferenceProvider, requestExecutor: RequestExecutor,
                                                   apiService: ApiService):
        BaseEventsPresenter<ScheduledEventsView>(application, navigator, preferenceProvider, requestExecutor, apiService) {

    fun cancelGroupClass(upcomingEventEntity: UpcomingEventEntity, position: Int) {
        showProgress()
        // The flag sent with the request comes from the event's type, so group, support and other
        // appointments all go through this same call.
        val isGroupOrSupport = upcomingEventEntity.appointmentType.isGroupOrSupport
        // A null id does not stop the request; String.EMPTY is sent in its place.
        requestExecutor.execute(apiService.getCancelAppointment(upcomingEventEntity.id ?: String.EMPTY,
                isGroupOrSupport), object : BaseLceResponseCallback<UpcomingEventEntity>(this@ScheduledEventsPresenter) {
            override fun onSuccess(result: UpcomingEventEntity) {
                hideProgress()
                // The success message is chosen from the entity the server returned, not the one
                // tapped.
                onGroupClassCanceled(result, position)
            }
            override fun onError(throwable: Throwable) {
                hideProgress()
                // On failure the row stays in the list; only a message is shown.
                view?.showMessage(R.string.unable_cancel_event)
            }
        })
    }

    private fun onGroupClassCanceled(upcomingEventEntity: UpcomingEventEntity, position: Int) {
        // Every view call uses view?, so nothing is shown if the view has gone by the time the
        // response arrives.
        view?.eventRemoved(position)
        val messageRes = if (upcomingEventEntity.appointmentType.isGroupOrSupport)
            R.string.cancel_group_class_success
        else R.string.cancel_appointment_success
        view?.showMessage(messageRes)
    }

}
