/*
 * Sets up and checks weight entry fields. Under British units, the weight is split into a stones
 * field (currentWeight) and a pounds field. The unit setting is read once from
 * MeasurementUnitUtils and reused by setup and by the checks, so an existing instance never sees a
 * later change. Both fields may be null, and every access goes through safe calls.
 */
package com.cyvarel.ngbt.android.app.utils.validation

import android.content.Context
import android.text.InputFilter
import android.text.InputType

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.DecimalDigitsInputFilter
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView

class WeightFieldsValidator(private val context: Context,
                            private val currentWeight: EditTextValidationView?,
                            private val britishPounds: EditTextValidationView? = null) {

    /**
     * The value is lazy, so the unit lookup happens on first use rather than at construction.
     */
    private val britishMeasurementUnitDelegate: Boolean by lazy {
        MeasurementUnitUtils.isBritishMeasurementUnit(context)
    }

    private fun isBritishMeasurementUnit() = britishMeasurementUnitDelegate

    fun configureWeightInputFields() {
        val filterArray = if (isBritishMeasurementUnit()) {
            arrayOf<InputFilter>(DecimalDigitsInputFilter.BRITISH_WEIGHT_DIGITS_INPUT_FILTER)
        } else {
            arrayOf<InputFilter>(DecimalDigitsInputFilter.WEIGHT_DIGITS_INPUT_FILTER)
        }

        // Under British units, the main field becomes a whole-number stones field with its own
        // hint, and the pounds field gets the same filter.
        if (isBritishMeasurementUnit()) {
            britishPounds?.editText?.filters = filterArray

            currentWeight?.editText?.setHint(R.string.track_weight_add_stones_hint)
            currentWeight?.editText?.filters = filterArray
            currentWeight?.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            currentWeight?.editText?.filters = filterArray
        }
    }

    /**
     * This only checks for non-empty text, and a null field counts as invalid.
     */
    fun isCurrentWeightValid() = !currentWeight?.text.isNullOrEmpty()

    /**
     * Without a pounds field this is always false. Valid when stones are filled and pounds empty,
     * or when British units are on and pounds pass BRITISH_POUNDS with stones filled; the pounds
     * check runs without the required-field error.
     */
    fun isCurrentBritishWeightValid(): Boolean = britishPounds?.let { pounds ->
        (isCurrentWeightValid() && pounds.text.isEmpty())
                || (isBritishMeasurementUnit() && pounds.text.isNotEmpty()
                && pounds.validate(Validator.BRITISH_POUNDS, showRequiredErrorIfEmpty = false) && isCurrentWeightValid())
    } ?: false
}
