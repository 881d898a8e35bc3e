/*
 * Carries the body of an extended calendar schedule request, written by Jackson as JSON under the
 * keys Start, End, AppointmentType, OtherRoleId and Duration.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import java.util.Date

/**
 * Start and End go through DateRangeSerializer instead of Jackson's default date handling, so the
 * JsonFormat pattern applies only as far as that serializer reads it. AppointmentType defaults to
 * ClassType.UNDEFINED, and the last two fields default to null.
 */
data class ExtendedCalendarScheduleRequest(
        @field:JsonProperty("Start")
        @field:JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING, timezone = "UTC")
        @field:JsonSerialize(using = DateRangeSerializer::class)
        var start: Date,

        @field:JsonProperty("End")
        @field:JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING, timezone = "UTC")
        @field:JsonSerialize(using = DateRangeSerializer::class)
        var end: Date,

        @field:JsonProperty("AppointmentType")
        var appointmentClassType: ClassType = ClassType.UNDEFINED,

        @field:JsonProperty("OtherRoleId")
        var otherRoleId: String? = null,

        @field:JsonProperty("Duration")
        var duration : String ?= null
)
