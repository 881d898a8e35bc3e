package com.cyvarel.ngbt.android.app.weight.bmi

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R

/**
 * The BMI categories, from [minBmi] up to the next category's minimum; the borders are those of the
 * BMI scale (dimens startBmi…finishBorder).
 */
enum class BmiRange(val minBmi: Double, @StringRes val nameRes: Int, @StringRes val rangeRes: Int, @ColorRes val colorRes: Int) {
    UNDERWEIGHT(0.0, R.string.bmi_range_underweight, R.string.bmi_range_underweight_values, R.color.bmi_underweight),
    HEALTHY(18.5, R.string.bmi_range_healthy, R.string.bmi_range_healthy_values, R.color.bmi_healty),
    OVERWEIGHT(25.0, R.string.bmi_range_overweight, R.string.bmi_range_overweight_values, R.color.bmi_overweight),
    OBESE(30.0, R.string.bmi_range_obese, R.string.bmi_range_obese_values, R.color.bmi_obesity),
    SEVERELY_OBESE(35.0, R.string.bmi_range_severely_obese, R.string.bmi_range_severely_obese_values, R.color.bmi_class_3_obesity);

    companion object {
        fun fromBmi(bmi: Double): BmiRange = values().lastOrNull { bmi >= it.minBmi } ?: UNDERWEIGHT
    }
}
