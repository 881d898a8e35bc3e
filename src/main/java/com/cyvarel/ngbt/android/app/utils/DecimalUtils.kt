/*
 * Parses, rounds, formats and length-checks decimal numbers, and formats file sizes. Its digit
 * constants configure DecimalDigitsInputFilter. isValidLength is shared by that filter and
 * getFoodDiaryDigitEditString, and both rely on getSeparatorIndex to treat the last point or comma
 * as the decimal separator. Formatting goes through DecimalFormat or string resources. Parsing
 * first rewrites either separator to the locale's own, so input typed with either a point or a
 * comma can be read.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.widget.EditText
import com.cyvarel.ngbt.android.app.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

object DecimalUtils {

    /**
     * Digit limits used by the filter instances: weights allow 3 integer digits and 1 decimal,
     * British weights allow 2 integer digits and none, and food diary entries allow 6 digits in
     * total with 2 decimals.
     */
    const val DEFAULT_DOUBLE_SCALE = 2
    const val WEIGHT_DEFAULT_SCALE = 1
    const val BRITISH_WEIGHT_DEFAULT_SCALE = 0
    const val TRACK_WEIGHT_DIGITS_BEFORE_ZERO = 3
    const val BRITISH_TRACK_WEIGHT_DIGITS_BEFORE_ZERO = 2
    const val FOOD_DIARY_DIGITS_INPUT_LIMIT = 6
    /**
     * Matches either a point or a comma.
     */
    private const val DECIMAL_POINT_REGEX = "\\.|,"
    private const val FILE_SIZE_FACTOR = 1024

    @JvmStatic
    fun getFormattedInt(context: Context, value: Int): String {
        return context.getString(R.string.string_format_decimal, value)
    }

    @JvmStatic
    fun getFoodDiaryDigitEditString(value: String): String =
        if (isValidLength(value, FOOD_DIARY_DIGITS_INPUT_LIMIT)) {
            value
        } else {
            // Over-long input is cut rather than rejected. When the separator sits right after six
            // digits, the separator and everything after it are dropped; otherwise the first seven
            // characters are kept. For example, "123.4567" becomes "123.456" and "123456.7"
            // becomes "123456". Any invalid value has at least seven characters, so the substring
            // stays in range.
            val separatorIndex = getSeparatorIndex(value)
            val endIndex = when(separatorIndex) {
                FOOD_DIARY_DIGITS_INPUT_LIMIT -> FOOD_DIARY_DIGITS_INPUT_LIMIT
                else -> FOOD_DIARY_DIGITS_INPUT_LIMIT + 1
            }
            value.substring(0, endIndex)
        }

    @JvmStatic
    fun isValidLength(value: String, limit: Int) =
        if (limit > 0 && value.isNotEmpty()) {
            // Only digits count toward the limit, but a leading separator reserves one extra
            // place, so ".12345" passes a limit of 6 and ".123456" does not.
            val valueNumbersOnly = value.replace(Regex("[.,]"), "")
            val separatorIndex = getSeparatorIndex(value)
            // A separator placed right after limit digits is refused even when the digit count
            // fits, as with "123456." for a limit of 6.
            val separatorIndexIsAtLimit = separatorIndex == limit
            when(separatorIndex) {
                0 -> valueNumbersOnly.length + 1 <= limit
                else -> valueNumbersOnly.length <= limit && !separatorIndexIsAtLimit
            }
        } else {
            // A limit that is not positive, or an empty value, always passes.
            true
        }

    @JvmStatic
    private fun getSeparatorIndex(value: String): Int {
        // The last point or comma counts as the separator, and -1 means there is none.
        val pointIndex = value.lastIndexOf(".")
        val commaIndex = value.lastIndexOf(",")
        return max(pointIndex, commaIndex)
    }

    @JvmStatic
    fun roundToInt(value: Double) = roundDouble(value, 0).toInt()

    @JvmStatic
    fun roundDouble(value: Double, digitsAfterPoint: Int = DEFAULT_DOUBLE_SCALE): Double {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 1.005 rounds to
        // 1.01 and 2.5 to 3. HALF_UP takes -2.5 to -3. NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(value)
            .setScale(digitsAfterPoint, RoundingMode.HALF_UP)
            .toDouble()
    }

    @JvmStatic
    @JvmOverloads
    fun getFormattedDouble(value: Double, digitsAfterPoint: Int = DEFAULT_DOUBLE_SCALE): String {
        // The default-locale format adds no trailing zeros and rounds half-even, so 1234.5 stays
        // "1234.5" and 0.125 at two digits gives "0.12".
        val format = DecimalFormat()
        format.maximumFractionDigits = digitsAfterPoint
        format.isGroupingUsed = false
        return format.format(value)
    }

    @JvmStatic
    fun getFormattedDouble(context: Context, resId: Int, value: Double): String {
        // The value is formatted to at most two fraction digits before it fills the resource's
        // placeholder.
        return context.getString(
                resId,
                getFormattedDouble(value)
        )
    }

    @JvmStatic
    fun getFormattedFileSize(context: Context, size: Int): String {
        val formattedFileSize: String
        // Zero or negative sizes give a plain "0" with no unit.
        if (size <= 0) {
            formattedFileSize = "0"
        } else {
            val fileSizeTexts = intArrayOf(
                R.string.file_size_bytes,
                R.string.file_size_kilobytes,
                R.string.file_size_megabytes
            )
            // Sizes beyond the largest known unit are shown in that unit
            val digitGroups = (log10(size.toDouble()) / log10(FILE_SIZE_FACTOR.toDouble())).toInt()
                .coerceAtMost(fileSizeTexts.lastIndex)
            // digitGroups is the whole power of 1024 at or below size; for example, 1536 gives
            // group 1 and passes 1.5 to the kilobyte string.
            val sizeValue = size / FILE_SIZE_FACTOR.toDouble().pow(digitGroups)
            formattedFileSize = context.getString(
                fileSizeTexts[digitGroups],
                sizeValue
            )
        }
        return formattedFileSize
    }

    @JvmStatic
    fun parseDoubleValue(editText: EditText?): Double {
        // A null field or null text yields 0.0.
        val value = editText?.text?.toString()
        var doubleValue: Double = 0.0
        value?.let {
            val unifiedString = unifyDecimalPoint(it)
            // NumberFormat reads the longest valid prefix. After unification in an English locale,
            // "1,234.5" becomes "1.234.5" and reads as 1.234. Text that fails both parsers,
            // including an empty field, gives 0.0.
            doubleValue = try {
                NumberFormat.getInstance(Locale.getDefault()).parse(unifiedString)?.toDouble() ?: 0.0
            } catch (parseException: ParseException) {
                try {
                    // Fallback for text the locale format cannot begin to parse, using Kotlin's
                    // point-only double syntax.
                    unifiedString.toDouble()
                } catch (ex: NumberFormatException) {
                    0.0
                }
            }
        }
        return doubleValue
    }

    @JvmStatic
    private fun unifyDecimalPoint(doubleValue: String): String {
        // Every point or comma becomes the default locale's decimal separator, so "12.5" turns
        // into "12,5" where a comma is that separator.
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        return doubleValue.replace(DECIMAL_POINT_REGEX.toRegex(), decimalSeparator)
    }
}
