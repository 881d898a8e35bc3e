/*
 * Holds one bookable appointment slot read from JSON, with start and end parsed from strings in
 * the annotated pattern, plus an optional class, description, spot count and consultants. As a
 * spinner item it offers its start as the entity and an id built from the start's hour and minute.
 * Equality and hashing use only that id.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.BaseEntity
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class TimeSlotEntity(
        @JsonFormat(timezone = "UTC", locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING)
        @JsonProperty("Start")
        var start : Date,

        @JsonFormat(timezone = "UTC", locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING)
        @JsonProperty("End")
        var end : Date,

        @JsonProperty("GroupClassId")
        var groupClassId : Int? = null,

        @JsonProperty("Description")
        var description : String? = null,

        @JsonProperty("AvailableSpots")
        var availableSpots : Int? = null,

        @JsonProperty("Consultants")
        var consultantList : List<ConsultantEntity> = emptyList()) : BaseEntity(), Serializable, SpinnerItem<Date> {

    /**
     * Gives start and end the current moment and leaves the other fields at their defaults.
     */
    constructor() : this(Date(), Date())

    // Identifies the slot by its start hour and minute
    private val timeSlotItemId : String by lazy {
        // Reads the time in the device's default time zone. The id is built once, on first use, so
        // later changes to start leave it as it was.
        val calendar = Calendar.getInstance()
        calendar.time = start
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        "$hourOfDay$minute"
    }

    override fun getItemId(): String {
        return timeSlotItemId
    }

    override fun getEntity(): Date {
        return start
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TimeSlotEntity) {
            // Slots on different days or with different ends count as equal when their start hour
            // and minute match; a start of 9:05 gives the id "95".
            return timeSlotItemId == other.timeSlotItemId
        }
        return false
    }

    override fun hashCode(): Int {
        return timeSlotItemId.hashCode()
    }


}
