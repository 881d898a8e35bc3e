/*
 * Reads the scheduler appointment and the package appointments from an untyped response list,
 * taking the first item of each runtime type. Appointments from the packages entity come first.
 * The standalone appointment list follows, and its items are marked as additional while they are
 * added.
 */
package com.cyvarel.ngbt.android.app.network.response.data

import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackagesEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.PackageType

class Step1CreateEventResponseData(responseData: List<Any>?) {

    val appointmentEntity : AppointmentSchedulerEntity?
    val packageAppointments: MutableList<PackageAppointmentEntity> = mutableListOf()

    init {
        appointmentEntity = responseData?.firstOrNull { it is AppointmentSchedulerEntity } as AppointmentSchedulerEntity?
        if (responseData != null) {
            (responseData.firstOrNull { it is PackagesEntity } as PackagesEntity?)?.let {
                packageAppointments.addAll(it.appointmentEntities)
            }
            ((responseData.firstOrNull { it is List<*> && it.firstOrNull() is PackageAppointmentEntity }) as List<PackageAppointmentEntity>?)?.let {
                // The type is set on the entity objects themselves, so any other holder of these
                // same objects, including the response list, also sees them as additional.
                it.forEach(fun (appointment: PackageAppointmentEntity) {
                    appointment.packageType = PackageType.ADDITIONAL
                })
                packageAppointments.addAll(it)
            }
        }
    }
}
