/*
 * Presenter for editing one upcoming event. It holds the event, lets the view switch it between
 * phone and video communication, and either opens the reschedule screen with it or sends it to the
 * edit-appointment API. Both paths first call the view's prepareEventEntityPhone and go on only
 * when that returns true. eventEntity must be set before the public methods are used, because each
 * one does nothing while it is null.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.edit

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class EditEventPresenter @Inject constructor(application: Application,
                                             navigator: Navigator,
                                             preferenceProvider: PreferenceProvider,
                                             private val requestExecutor: RequestExecutor,
                                             private val apiService: ApiService) : BaseMvpPresenter<EditEventView>(application, navigator, preferenceProvider) {
    /**
     * Shared, mutable state: switchCommunicationType changes this same instance, so later
     * reschedule or edit calls send the changed value.
     */
    var eventEntity: UpcomingEventEntity? = null

    fun rescheduleEvent() {
        eventEntity?.let { eventEntity ->
            if (view?.prepareEventEntityPhone(eventEntity) == true) {
                view?.navigateToRescheduleEvent(eventEntity)
            }
        }
    }

    fun editAppointment() {
        eventEntity?.let { eventEntity ->
            if (view?.prepareEventEntityPhone(eventEntity) == true) {
                editAppointment(eventEntity)
            }
        }
    }

    fun handlePhoneFieldVisibility() {
        eventEntity?.let { eventEntity ->
            view?.handlePhoneFieldVisibility(eventEntity.isPhoneCall)
        }
    }

    fun handleVideoPhoneButtonsVisibility() {
        eventEntity?.let { eventEntity ->
            view?.handleVideoPhoneButtonsVisibility(eventEntity.isPhoneCall)
        }
    }

    fun switchCommunicationType(isPhoneCall: Boolean) {
        eventEntity?.let { eventEntity ->
            eventEntity.isPhoneCall = isPhoneCall
            handleVideoPhoneButtonsVisibility()
            handlePhoneFieldVisibility()
        }
    }

    private fun editAppointment(entity: UpcomingEventEntity) {
        showProgress()
        // The request body is built from the local entity, and on success the view gets the entity
        // returned by the server, not the local one.
        requestExecutor.execute(apiService.editAppointment(BookAppointmentBody(entity)), object : ResponseCallback<UpcomingEventEntity> {
            override fun onSuccess(response: UpcomingEventEntity) {
                hideProgress()
                view?.editSuccessful(response)
            }

            override fun onError(throwable: Throwable) {
                // Progress is hidden on both outcomes before the view is told the result.
                hideProgress()
                view?.editFailed()
            }

        })
    }


}
