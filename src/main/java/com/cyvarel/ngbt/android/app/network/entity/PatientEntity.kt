package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.ProcedureKeyJsonDeserializer
import com.cyvarel.ngbt.android.app.utils.json.ProcedureKeyJsonSerializer
import java.io.Serializable
import java.util.Date

/**
 * The patient's programme details: package state, counters for the home screen, the procedure
 * the programme prepares for (by its key, named in the procedures offered), and the weights (in
 * the unit of the settings) and height.
 * isProcedureChanged is set locally when the patient edits the procedure and is never sent.
 */
data class PatientEntity(
    @field:JsonProperty("Id")
    var id: String? = null,

    @field:JsonProperty("UpcomingAppointmentsCount")
    var upcomingAppointmentsCount: Int = 0,

    @field:JsonProperty("UnreadEmailCount")
    var unreadEmailCount: Int = 0,

    @field:JsonProperty("CurrentPackageState")
    var currentPackageState: PackageStateType? = null,

    @get:JsonProperty("IsHideGetMore")
    var isHideGetMore: Boolean = false,

    @field:JsonProperty("CanRenewPackage")
    var canRenewPackage: Boolean = false,

    @field:JsonProperty("ProcedureId")
    @field:JsonDeserialize(using = ProcedureKeyJsonDeserializer::class)
    @field:JsonSerialize(using = ProcedureKeyJsonSerializer::class)
    var procedureId: Procedure? = null,

    @field:JsonProperty("AvailableProcedures")
    var procedures: List<Procedure>? = null,

    @field:JsonProperty("ProcedureDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var procedureDate: Date? = null,

    @field:JsonProperty("DateOfProcedureState")
    var dateOfProcedureState: DateOfProcedureStatesType? = null,

    @field:JsonProperty("InitialWeight")
    var initialWeight: Double = 0.0,

    @field:JsonProperty("CurrentWeight")
    var currentWeight: Double = 0.0,

    @field:JsonProperty("HeightCm")
    var heightCentimeters: Double = 0.0,

    @field:JsonProperty("HeightFeet")
    var heightFeet: Double = 0.0,

    @field:JsonProperty("HeightInches")
    var heightInches: Double = 0.0,

    @get:JsonIgnore
    var isProcedureChanged: Boolean = false
) : Serializable
