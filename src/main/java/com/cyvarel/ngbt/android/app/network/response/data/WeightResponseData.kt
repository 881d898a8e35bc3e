/*
 * Reads the patient, the patient settings and the weight records out of an untyped response list
 * by runtime type. A missing entity is left null. The records are empty when no list starting with
 * a weight entry is present, so an empty list in the response counts as missing.
 */
package com.cyvarel.ngbt.android.app.network.response.data

import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity

class WeightResponseData(responseData: List<Any>?) {

    val weightRecords: List<WeightEntity>
    val patientEntity: PatientEntity?
    val patientSettings: PatientSettings?

    init {
        patientEntity = responseData?.firstOrNull { it is PatientEntity } as PatientEntity?
        patientSettings = responseData?.firstOrNull { it is PatientSettings } as PatientSettings?
        weightRecords = (responseData?.firstOrNull { it is List<*> && it.firstOrNull() is WeightEntity }) as List<WeightEntity>? ?: emptyList()
    }

}
