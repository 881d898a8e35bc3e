package com.cyvarel.ngbt.android.app.appointment.scheduler.base

import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.utils.PhoneUtils

/**
 * The choices made across the scheduler steps: type, duration and call type (step 1), language,
 * consultant and day (step 2), time slot (step 3). The parent screen holds one and copies it to and
 * from each step's own instance.
 */
class ScheduleEventModel {
    /**
     * Starts as UNDEFINED until step 1 makes its choice.
     */
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED
    var classType: ClassType = ClassType.UNDEFINED
    /**
     * Video chat is preselected, so the model is never without a call type.
     */
    var communicationType: CommunicationType = CommunicationType.VIDEO_CHAT
    var durationType: DurationType = DurationType.UNDEFINED

    /**
     * Durations asked for by the caller of the scheduler; null offers every available duration.
     */
    var requestedDurationTypes: Set<DurationType>? = null
    /**
     * Null until a consultant is picked.
     */
    var consultant: ConsultantEntity? = null
    /**
     * English is preselected until step 2 picks a language.
     */
    var language: Language = Language.English
    /**
     * Together with country, this feeds phoneNumberWithCode, which is built again on every read.
     */
    var phoneNumber: String? = null
    var country: Country? = null
    var appointmentId: String? = null
    var otherRoleId: String? = null

    /**
     * The chosen day in milliseconds.
     */
    var dateTime: Long? = null
    /**
     * Set in step 3; null until a slot is picked.
     */
    var timeSlot: TimeSlotEntity? = null

    /**
     * The number as the server takes it: country code, a space and the number.
     */
    val phoneNumberWithCode: String
        get() = PhoneUtils.getPhone(country, phoneNumber)
}
