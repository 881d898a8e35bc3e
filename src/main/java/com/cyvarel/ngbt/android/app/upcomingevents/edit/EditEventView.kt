package com.cyvarel.ngbt.android.app.upcomingevents.edit

import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * Editing the call type and phone of a booked appointment.
 */
interface EditEventView : MvpView {

    /**
     * Puts the typed phone into a phone-call event; false when the number is not valid.
     */
    fun prepareEventEntityPhone(eventEntity: UpcomingEventEntity): Boolean

    /**
     * Opens rescheduling. The fragment finishes with RESULT_OK when a new slot comes back.
     */
    fun navigateToRescheduleEvent(eventEntity: UpcomingEventEntity)

    fun handlePhoneFieldVisibility(isPhoneCall: Boolean)

    fun handleVideoPhoneButtonsVisibility(isPhoneCall: Boolean)

    /**
     * Receives the saved event, but the fragment only finishes with RESULT_OK and passes no data.
     */
    fun editSuccessful(eventEntity: UpcomingEventEntity)

    fun editFailed()
}
