/*
 * Base for the overview response data. The constructor scans an untyped response list and keeps
 * the first item of each expected runtime type, leaving any missing one null. Subclass init blocks
 * run after this one over the same list to read their extra fields. Appointments are exposed as
 * one list that joins the packages-entity appointments with a standalone appointment list.
 */
package com.cyvarel.ngbt.android.app.network.response.data.overview

import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackagesEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.OfferToTakeSurveyEntity

open class BaseOverviewResponseData(responseData: List<Any>?) {

    val userNetworkEntity: UserNetworkEntity?
    val packagesEntity: PackagesEntity?
    val patientEntity: PatientEntity?
    val patientSettings: PatientSettings?
    val offerToTakeSurveyEntity: OfferToTakeSurveyEntity?
    val isClientDetailsWasModified: Boolean?
    private val additionalAppointmentEntities: List<PackageAppointmentEntity>?

    val appointmentEntities: List<PackageAppointmentEntity>
        get() {
            // Builds a new list on each access, with packages-entity appointments first and
            // additional ones after. With neither present the result is an empty list, not null.
            val result: MutableList<PackageAppointmentEntity> = mutableListOf()
            packagesEntity?.appointmentEntities?.let {
                if (it.isNotEmpty())
                    result.addAll(it)
            }
            additionalAppointmentEntities?.let {
                if (it.isNotEmpty())
                    result.addAll(it)
            }
            return result
        }

    init {
        userNetworkEntity = responseData?.firstOrNull { it is UserNetworkEntity } as UserNetworkEntity?
        packagesEntity = responseData?.firstOrNull { it is PackagesEntity } as PackagesEntity?
        patientEntity = responseData?.firstOrNull { it is PatientEntity } as PatientEntity?
        patientSettings = responseData?.firstOrNull { it is PatientSettings } as PatientSettings?
        offerToTakeSurveyEntity = responseData?.firstOrNull { it is OfferToTakeSurveyEntity } as OfferToTakeSurveyEntity?
        isClientDetailsWasModified = responseData?.firstOrNull { it is Boolean } as Boolean?
        additionalAppointmentEntities = responseData?.firstOrNull { it is List<*> && it.firstOrNull() is PackageAppointmentEntity } as List<PackageAppointmentEntity>?
    }
}
