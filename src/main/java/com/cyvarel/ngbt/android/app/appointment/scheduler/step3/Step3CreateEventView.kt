package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity

/**
 * The choices of step 3, reported by its view holder.
 */
interface Step3CreateEventView {
    /**
     * A consultant choice narrows the slots on offer; see getTimeSlotSetForConsultant.
     */
    fun onConsultantChanged(consultantEntity: ConsultantEntity)
    fun onAvailableTimeChanged(timeSlotEntity: TimeSlotEntity)
}
