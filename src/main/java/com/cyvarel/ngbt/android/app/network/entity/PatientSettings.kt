package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The patient's settings together with the choices the settings screens offer.
 */
data class PatientSettings(
    @field:JsonProperty("Settings")
    var settings: SettingsEntity? = null,
    @field:JsonProperty("States")
    var stateList: List<StateEntity>? = null,
    @field:JsonProperty("Countries")
    var countryList: List<Country>? = null,
    @field:JsonProperty("TimeZones")
    var timeZoneList: List<TimeZoneEntity>? = null
) : Serializable
