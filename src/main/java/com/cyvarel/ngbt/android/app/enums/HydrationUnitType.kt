/*
 * Hydration units, each pairing a label resource with a format resource. getFormatUiName formats
 * the number through DecimalUtils and inserts it into the unit's format string, and Jackson writes
 * the camel-cased name.
 */
package com.cyvarel.ngbt.android.app.enums

import android.content.Context

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Enum with types of hydration measurement units
 */
enum class HydrationUnitType(private val stringId: Int, private val formatStringId: Int) : UiName {
    ML(R.string.m1, R.string.metric_hydration_format),
    CUPS( R.string.cup_hydration, R.string.cup_hydration_format),
    FL_OZ(R.string.fl_oz, R.string.imperial_hydration_format);

    fun getFormatUiName(context: Context, value: Double): String {
        // The formatted number is the only format argument, so each format resource needs a
        // placeholder for it.
        return context.getString(formatStringId, DecimalUtils.getFormattedDouble(value))
    }

    override fun getUiName(context: Context): String {
        return context.getString(stringId)
    }

    /**
     * Overriding toString also changes what logging and string templates show, not just the JSON
     * output.
     */
    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
