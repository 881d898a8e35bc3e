/*
 * Declares one callback per step 1 choice, each given the newly picked value, in the same types as
 * the class, communication, duration and consultant fields of ScheduleEventModel.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType

/**
 * The choices of step 1, reported by its view holder.
 */
interface Step1CreateEventView {
    fun onClassTypeChanged(classType: ClassType)
    fun onCommunicationTypeChanged(communicationType: CommunicationType)
    fun onDurationTypeChanged(durationType: DurationType)
    /**
     * Receives the full consultant entity rather than only its id.
     */
    fun onConsultantRoleChanged(consultantEntity: ConsultantEntity)
}
