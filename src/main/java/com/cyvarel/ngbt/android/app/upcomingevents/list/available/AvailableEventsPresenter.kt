/*
 * Books an event chosen from the available-events list and reports the outcome to the view.
 * registerGroupClassEvent shows progress and sends a booking body built from the event through the
 * request executor. On success, the row at the tapped position is removed, the data is reloaded,
 * and a message matching the returned appointment type is shown. On failure, a generic error
 * message is shown. Progress is hidden in both callbacks, and every view call is null-safe, so
 * nothing is shown if the view is detached when the response arrives.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.available

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventsPresenter

import javax.inject.Inject

class AvailableEventsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BaseEventsPresenter<AvailableEventsView>(application,
    navigator,
    preferenceProvider,
    requestExecutor,
    apiService) {

    fun registerGroupClassEvent(upcomingEventEntity: UpcomingEventEntity, position: Int) {
        showProgress()
        val body = BookAppointmentBody(upcomingEventEntity)
        // The position is captured by the callback and used only once the response arrives.
        requestExecutor.execute(apiService.bookAppointment(body),
            object : BaseLceResponseCallback<UpcomingEventEntity>(this@AvailableEventsPresenter) {
                override fun onSuccess(result: UpcomingEventEntity) {
                    hideProgress()
                    onGroupClassRegistered(result, position)
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    view?.showMessage(R.string.failed_to_register_group_class)
                }
            })
    }

    private fun onGroupClassRegistered(upcomingEventEntity: UpcomingEventEntity, position: Int) {
        // The row is removed at once, and reloadData then refetches the list from the server.
        view?.eventRemoved(position)
        // The message depends on the entity returned by the server, not the tapped one. An
        // individual appointment reads as scheduled, and any other type reads as registered.
        val message = if (upcomingEventEntity.appointmentType.isIndividual) {
            R.string.appointment_dialog_message_success_scheduled
        } else {
            R.string.appointment_dialog_message_success_registered
        }
        view?.reloadData()
        view?.showMessage(message)
    }
}
