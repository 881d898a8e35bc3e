/*
 * Request body for posting one weight reading, with its source, unit type and optional date.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.EmptyTimeOffsetJsonSerializer

import java.util.Date

data class UpdateWeightBody(
		@JsonProperty("Weight") val weight: Double,
		@JsonProperty("SourceType") val weightSourceType: WeightSourceType?,
		@JsonProperty("MeasurementType") val measurementUnitType: MeasurementUnitType?,
		@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
		@JsonSerialize(using = EmptyTimeOffsetJsonSerializer::class)
		@JsonProperty("Date")
		var date: Date?)
