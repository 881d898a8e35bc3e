/*
 * Rejects edits to a numeric text field that would leave too many integer or fractional digits, or
 * too many digits in total. Each edit is checked by building the text as it would look afterwards.
 * That text is then tested by DecimalUtils.isValidLength against the length limit and matched
 * against a pattern built from the digit limits. The companion instances cover weight, British
 * weight and food diary fields.
 */
package com.cyvarel.ngbt.android.app.utils

import android.text.InputFilter
import android.text.Spanned
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import java.util.regex.Pattern

/**
 * Filter class which limits digits after and before zero.
 */
class DecimalDigitsInputFilter : InputFilter {

    companion object {
        val WEIGHT_DIGITS_INPUT_FILTER: InputFilter =
            DecimalDigitsInputFilter(
                DecimalUtils.TRACK_WEIGHT_DIGITS_BEFORE_ZERO,
                DecimalUtils.WEIGHT_DEFAULT_SCALE
            )
        val BRITISH_WEIGHT_DIGITS_INPUT_FILTER: InputFilter =
            DecimalDigitsInputFilter(
                DecimalUtils.BRITISH_TRACK_WEIGHT_DIGITS_BEFORE_ZERO,
                DecimalUtils.BRITISH_WEIGHT_DEFAULT_SCALE,
                DecimalUtils.BRITISH_TRACK_WEIGHT_DIGITS_BEFORE_ZERO
            )
        val FOOD_DIARY_DIGITS_INPUT_FILTER: InputFilter =
            DecimalDigitsInputFilter(
                DecimalUtils.FOOD_DIARY_DIGITS_INPUT_LIMIT,
                DecimalUtils.DEFAULT_DOUBLE_SCALE,
                DecimalUtils.FOOD_DIARY_DIGITS_INPUT_LIMIT
            )
    }

    /**
     * Whole-string pattern: an optional run of one to digitsBeforeZero digits, then an optional
     * point or comma followed by up to digitsAfterZero digits. With limits of 3 and 1, "123.4" and
     * ".5" match, but "123.45" and "1234" do not.
     */
    private val pattern: Pattern
    /**
     * Zero means no total length limit, because isValidLength accepts everything when its limit is
     * not positive.
     */
    private var maxLength: Int = 0

    constructor(digitsBeforeZero: Int, digitsAfterZero: Int) {
        pattern = Pattern.compile(
            "([0-9]{1,$digitsBeforeZero})?(([.,][0-9]{0,$digitsAfterZero})?)"
        )
    }

    constructor(digitsBeforeZero: Int, digitsAfterZero: Int, maxLength: Int) : this(digitsBeforeZero, digitsAfterZero) {
        this.maxLength = maxLength
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                        dstart: Int, dend: Int): CharSequence? {
        val sourceString = source.subSequence(start, end).toString()
        val destSubSequences = dest.subSequence(0, dstart).toString()
        // The text after the edit is the part of dest before the replaced range, then the inserted
        // characters, then the rest of dest.
        val destString = destSubSequences + sourceString + dest.subSequence(dend, dest.length)
        val matcher = pattern.matcher(destString)
        when {
            // Returning an empty string drops the inserted characters.
            !DecimalUtils.isValidLength(destString, maxLength) -> return String.EMPTY
            // When a deletion would leave an invalid value, returning the removed slice of dest
            // puts it back. For example, with three integer digits, deleting the point from
            // "100.5" is refused because "1005" has four.
            !matcher.matches() && destString.isNotEmpty() -> return if (source.isEmpty()) {
                dest.subSequence(dstart, dend)
            } else {
                String.EMPTY
            }
            else -> return null
        }
    }

}
