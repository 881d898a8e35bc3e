/*
 * Weight record from the server that extends IdEntity with a date, a value, a total loss and its
 * source.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.utils.json.DateJsonDeserializer

import java.util.Date

class WeightEntity : IdEntity() {
	/**
	 * Parsed with DateJsonDeserializer instead of Jackson's default date handling, and stays null
	 * when absent.
	 */
	@JsonProperty("Date")
	@JsonDeserialize(using = DateJsonDeserializer::class)
	var date: Date? = null
	/**
	 * Whole number, unlike the Double value below.
	 */
	@JsonProperty("TotalWeightLoss")
	var totalWeightLoss: Int = 0
	@JsonProperty("Value")
	var value: Double = 0.0
	@JsonProperty("SourceType")
	var weightSourceType: WeightSourceType? = null
}
