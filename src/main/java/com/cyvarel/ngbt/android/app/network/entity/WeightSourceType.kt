/*
 * Sources a weight reading can come from.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class WeightSourceType {
	MANUAL,
	FITBIT,
	ALLURION,
	WEIGHT_GURUS,
	WITHINGS;

	/**
	 * Only ALLURION and WEIGHT_GURUS count; MANUAL, FITBIT and WITHINGS return false.
	 */
	fun isBluetoothScales(): Boolean = this == ALLURION || this == WEIGHT_GURUS

	/**
	 * Jackson writes and matches this form, not the raw constant name.
	 */
	@JsonValue
	override fun toString(): String {
		return StringUtils.toCamelCase(name)
	}
}
