package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import java.io.Serializable
import java.util.Date

/**
 * Request to book, reschedule or edit an appointment or group class. It is made from an upcoming
 * event, or from the scheduler's choices and then finished with create(context).
 */
class BookAppointmentBody() : Serializable {

    /**
     * Null on a new booking; the data constructor sends no id when it is given 0.
     */
    @JsonProperty("AppointmentId")
    var appointmentId: String? = null

    @JsonProperty("AppointmentType")
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED

    @JsonProperty("Duration")
    var duration: DurationType = DurationType.UNDEFINED

    @JsonProperty("ConsultantId")
    var consultantId: String? = null

    @JsonProperty("OtherRoleId")
    var otherRoleId: Int? = null

    @JsonProperty("GroupClassId")
    var groupClassId: Int? = null

    /**
     * In UTC with an RFC 822 offset, a start at 09:30 UTC is written as 09:30 +0000 whatever the
     * device zone is.
     */
    @JsonProperty("Start")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var start: Date? = null

    @JsonProperty("End")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var end: Date? = null

    @JsonProperty("CommunicationType")
    var communicationType: CommunicationType = CommunicationType.VIDEO_CHAT

    @JsonProperty("ContactPhoneNumber")
    var contactPhoneNumber: String? = null

    @JsonProperty("Language")
    var language: Language? = null

    /**
     * The event as it is booked, edited or cancelled: same id, time, consultant and call type.
     */
    constructor(entity: UpcomingEventEntity) : this() {
        appointmentId = entity.id
        appointmentType = entity.appointmentType
        // A group class is named by its class id.
        if (entity.appointmentType.isGroupOrSupport || entity.appointmentType.isAdditionalGroupOrSupport) {
            // An id that is not a number leaves groupClassId null.
            groupClassId = entity.id?.toIntOrNull()
        }
        duration = entity.duration
        consultantId = entity.consultantEntity?.id
        start = entity.startDate
        // Any event that is not a phone call is booked as a video chat.
        communicationType = if (entity.isPhoneCall) CommunicationType.PHONE_CALL else CommunicationType.VIDEO_CHAT
        contactPhoneNumber = entity.contactPhoneNumber
        language = entity.language
    }

    /**
     * A booking of timeSlot; an appointmentId of 0 books a new appointment.
     */
    constructor(
        appointmentId: Int = 0,
        appointmentType: AppointmentType? = null,
        durationType: DurationType? = null,
        consultant: ConsultantEntity? = null,
        consultantId: String? = consultant?.id,
        otherRoleId: Int? = null,
        communicationType: CommunicationType? = null,
        contactPhoneNumber: String? = null,
        language: Language? = null,
        timeSlot: TimeSlotEntity? = null
    ) : this() {
        // 0 becomes null, so a new booking sends no AppointmentId; 42 is sent as "42".
        this.appointmentId = appointmentId.takeIf { it != 0 }?.toString()
        this.appointmentType = appointmentType ?: AppointmentType.UNDEFINED
        this.duration = durationType ?: DurationType.UNDEFINED
        // Defaults to consultant?.id, but a consultantId passed explicitly wins over the
        // consultant's own.
        this.consultantId = consultantId
        this.otherRoleId = otherRoleId
        this.communicationType = communicationType ?: CommunicationType.VIDEO_CHAT
        this.contactPhoneNumber = contactPhoneNumber
        this.language = language
        // Without a time slot, start, end and groupClassId stay null.
        timeSlot?.let {
            start = it.start
            end = it.end
            groupClassId = it.groupClassId
        }
    }

    /**
     * Finishes the request: the number is sent only for phone calls, and without a chosen language
     * the one of the app is asked for.
     */
    fun create(context: Context): BookAppointmentBody = apply {
        // A number left from an earlier phone-call choice is dropped for video.
        if (!communicationType.isPhoneCall()) {
            contactPhoneNumber = null
        }
        // create changes this object and returns it, so a language already set is kept on a second
        // call.
        if (language == null) {
            // Uses the first app locale's language code, such as "de" for de_DE; with no locale at
            // all, English is asked for.
            language = Language.fromCode(ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language ?: Language.English.code)
        }
    }
}
