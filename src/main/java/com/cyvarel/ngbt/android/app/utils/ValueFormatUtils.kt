/*
 * Formats doubles to at most six decimals with trailing zeros trimmed, and seconds as hours,
 * minutes and seconds through a string resource; the one-argument formatValue only chooses the
 * decimal-zero flag.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context

import com.cyvarel.ngbt.android.app.R

import java.util.Locale

object ValueFormatUtils {
    @JvmStatic
    fun formatValue(value: Double): String {
        // Nonzero values at or below 1E-6, negatives included, keep one decimal zero: 1E-7 formats
        // as "0.000000", trims to "0." and ends as "0.0".
        val showDecimalZero = value != 0.0 && value <= 1E-6
        return formatValue(value, showDecimalZero)
    }

    @JvmStatic
    fun formatValue(value: Double, showDecimalZero: Boolean): String {
        // RTL locales fall back to US digits; other locales may use ',' as the separator, hence
        // the check below.
        val locale = if (LocaleUtils.isRtlLocale()) Locale.US else Locale.getDefault()
        if (value == 0.0) {
            val pattern = if (showDecimalZero) "%.2f" else "%.0f"
            return String.format(locale, pattern, value)
        }
        var result = String.format(locale, "%.6f", value)
        // Remove trailing 0's and 0's that ends with ',' and '.'
        var lastIndex: Int
        // Stripping halts at the separator, so 100.0 goes from "100.000000" to "100." to "100".
        while (result.endsWith("0")) {
            lastIndex = result.length - 1
            result = result.substring(0, lastIndex)
        }
        if (result.endsWith(",") || result.endsWith(".")) {
            if (showDecimalZero) {
                result += "0"
            } else {
                lastIndex = result.length - 1
                result = result.substring(0, lastIndex)
            }
        }
        return result
    }

    /**
     * Convert the time in seconds to hour and min and second format
     *
     * @param timeInSeconds time in seconds
     * @return String
     */
    @JvmStatic
    fun getHoursMinutesSecondFormatted(timeInSeconds: Int, context: Context): String {
        // 3725 seconds gives 1, 2 and 5.
        val hrs = timeInSeconds / 3600
        val mins = timeInSeconds % 3600 / 60
        val secs = timeInSeconds % 60

        return context.getString(R.string.time_left_hours_minutes, hrs, mins, secs)
    }
}
