/*
 * Carries the inputs for a calendar query: appointment and class type, a duration type, an
 * optional other role id, and start, end and current dates.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel

import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType

import java.util.Date

data class CalendarRequestData(
        val appointmentType: AppointmentType,
        val classType: ClassType,
        val duration: DurationType,
        val otherRoleId: String?,
        val dateStart: Date,
        val dateEnd: Date,
        val currentDate: Date,

)
