/*
 * Each constant carries resource ids for its label, icon, color and a plural unit string, which UI
 * code reads through the public fields or getUiName. UNDEFINED holds zero for all four ids.
 * Distance units switch to a kilometre plural when the measurement setting is metric. JSON
 * serialization writes a camel-cased form of the constant name.
 */
package com.cyvarel.ngbt.android.app.enums

import android.content.Context

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Enum with types of Fitbit activity data.
 */
enum class FitbitActivityType(private val uiNameRes: Int, val uiIconRes: Int, val colorRes: Int,
                              val unitRes: Int) : UiName {
    UNDEFINED(0, 0, 0, 0),

    CALORIES_OUT(R.string.fitbit_calories_out, R.drawable.ic_calories_out,
            R.color.fitbit_calories_out, R.plurals.calories_out_amount),

    STEPS(R.string.fitbit_steps, R.drawable.ic_steps, R.color.fitbit_steps, R.plurals.steps_amount),

    FLOORS(R.string.fitbit_floors, R.drawable.ic_floors, R.color.fitbit_floors, R.plurals.floors_amount),

    DISTANCE(R.string.fitbit_distance, R.drawable.ic_distance, R.color.fitbit_distance, R.plurals.distance_amount),

    ACTIVE_MINUTES(R.string.fitbit_active_minutes, R.drawable.ic_active_minutes, R.color.fitbit_active_minutes, R.plurals.active_minutes_amount),

    SLEEP_MINUTES(R.string.fitbit_sleep, R.drawable.ic_sleep, R.color.fitbit_sleep, R.plurals.sleep_amount),

    RESTING_HEART_RATE(R.string.fitbit_resting_heart_rate, R.drawable.ic_favorite_solid_red, R.color.fitbit_heart_color, R.plurals.heart_rate_minutes_amount);

    override fun getUiName(context: Context): String {
        return context.getString(uiNameRes)
    }

    fun getDistanceUnitRes(context: Context): Int {
        // Picks the km plural only when the setting is metric; otherwise it returns this
        // constant's own unitRes, so the result depends on the setting for every constant, not
        // only DISTANCE.
        return if (MeasurementUnitUtils.isMetricMeasurementUnit(context)) R.plurals.distance_amount_km else unitRes
    }

    /**
     * Jackson writes this string as the value, so renaming a constant changes the serialized text;
     * CALORIES_OUT is written as StringUtils.toCamelCase of that name.
     */
    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
