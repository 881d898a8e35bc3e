/*
 * Holds the lookup data for the third registration step. This covers the country, state, procedure
 * and language choices, the earliest allowed procedure date, the measurement unit, and whether the
 * package depends on the procedure date.
 */
package com.cyvarel.ngbt.android.app.network.entity.registration

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import com.cyvarel.ngbt.android.app.network.entity.Procedure
import com.cyvarel.ngbt.android.app.network.entity.StateEntity
import java.io.Serializable
import java.util.Date

/**
 * ProcedureMinDate is parsed from a string with minute precision, then a space and an RFC 822
 * offset such as +0200, and it is written back in UTC. Because the class is Serializable, Java
 * serialization also needs every list element type and enum here to be serializable.
 */
data class RegistrationStepThreeEntity(
    @JsonProperty("Countries")
    var countries: List<Country> = emptyList(),
    @JsonProperty("AvailableProcedures")
    var procedures: List<Procedure> = emptyList(),
    @JsonProperty("States")
    var stateList: List<StateEntity> = emptyList(),

    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", timezone = "UTC", locale = "en_US")
    @JsonProperty("ProcedureMinDate")
    var procedureMinDate: Date? = null,
    @JsonProperty("MeasurementType")
    var measurementUnitType: MeasurementUnitType? = null,
    @JsonProperty("Language")
    val language: Language = Language.English,
    @JsonProperty("PackageDependsOnProcedureDate")
    var isRequiredProcedureDate: Boolean = false,
    @JsonProperty("AvailableLanguages")
    var availableLanguages: List<Language> = emptyList()
) : Serializable
