package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The patient's package with the appointments it includes.
 */
data class PackagesEntity(
    @field:JsonProperty("Package")
    var packageEntity: PackageEntity? = null,
    @field:JsonProperty("Appointments")
    var appointmentEntities: List<PackageAppointmentEntity> = emptyList()
)
