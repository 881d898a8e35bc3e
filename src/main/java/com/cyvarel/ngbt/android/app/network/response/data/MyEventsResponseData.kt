/*
 * Reads the patient and the appointments out of an untyped response list. Each item is matched by
 * its runtime type, and the first match of each kind is used.
 */
package com.cyvarel.ngbt.android.app.network.response.data

import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackagesEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity

class MyEventsResponseData(responseData: List<Any>?) {

    val patientEntity: PatientEntity?
    val appointmentEntities: MutableList<PackageAppointmentEntity> = mutableListOf()

    init {
        patientEntity = responseData?.firstOrNull { it is PatientEntity } as PatientEntity?
        if (responseData != null) {
            (responseData.firstOrNull { it is PackagesEntity } as PackagesEntity?)?.let {
                appointmentEntities.addAll(it.appointmentEntities)
            }
            ((responseData.firstOrNull { it is List<*> && it.firstOrNull() is PackageAppointmentEntity }) as List<PackageAppointmentEntity>?)?.let {
                appointmentEntities.addAll(it)
            }
        }
    }


}
