/*
 * Weekday keys used in weekly data, shown through localized short names and written as camel-cased
 * names.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils

enum class WeekdayType : UiName {
	SUN,
	MON,
	TUE,
	WED,
	THU,
	FRI,
	SAT;

	/**
	 * Indexes shortWeekdays by ordinal, so the SUN to SAT declaration order must match that
	 * array's order.
	 */
	override fun getUiName(context: Context): String {
		return DateFormatUtils.shortWeekdays[ordinal]
	}

	/**
	 * Jackson uses this string both when writing and when matching incoming values, so JSON
	 * carries the toCamelCase form of the name.
	 */
	@JsonValue
	override fun toString(): String {
		return StringUtils.toCamelCase(name)
	}
}
