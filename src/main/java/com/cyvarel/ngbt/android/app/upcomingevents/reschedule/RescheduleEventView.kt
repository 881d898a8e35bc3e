package com.cyvarel.ngbt.android.app.upcomingevents.reschedule

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem

/**
 * Picking a new slot for a booked appointment.
 */
interface RescheduleEventView : MvpLceView<RescheduleCalendarEntity>, ProgressView {

    /**
     * Picking a language narrows the consultants to those who speak it.
     */
    fun onLanguageChanged(languageItem: LanguageSpinnerItem)

    fun onConsultantChanged(consultant: ConsultantEntity)

    /**
     * Picking a time is what makes saving possible.
     */
    fun onAvailableTimeChanged(timeSlot: TimeSlotEntity)

    /**
     * The moved appointment, or null when it could not be moved.
     */
    fun resultOfReschedule(eventEntity: UpcomingEventEntity?)
}
