/*
 * Formats weight, height, hydration and calorie values for display and converts between kilograms,
 * pounds and stones. The preference-dependent methods read the unit type through
 * getMeasurementsUnitType, which fetches it from the application's preference provider on every
 * call, so a changed setting takes effect on the next call. British imperial weight is split from
 * a pound total into stones and pounds. The metric and US paths hand the value to DecimalUtils
 * with a unit-specific format string. Height and hydration only tell metric apart from everything
 * else.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.enums.HydrationUnitType
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import kotlin.math.floor

/**
 * A utils class for the measurements unit types.
 */
object MeasurementUnitUtils {

    @JvmStatic
    fun getWeightString(context: Context, weight: Double): String = when (getMeasurementsUnitType(context)) {
        MeasurementUnitType.BRITISH_IMPERIAL -> getBritishWeightString(context, weight)
        MeasurementUnitType.METRIC -> DecimalUtils.getFormattedDouble(context, R.string.metric_weight_format, weight)
        else -> DecimalUtils.getFormattedDouble(context, R.string.us_weight_format, weight)
    }

    @JvmStatic
    fun getFullWeightString(context: Context, weight: Double): String = when (getMeasurementsUnitType(context)) {
        MeasurementUnitType.BRITISH_IMPERIAL -> getBritishWeightString(context, weight)
        MeasurementUnitType.METRIC -> DecimalUtils.getFormattedDouble(context, R.string.metric_weight_format, weight)
        else -> DecimalUtils.getFormattedDouble(context, R.string.us_weight_full_format, weight)
    }

    @JvmStatic
    fun getHeightString(context: Context, heightFeet: Double, heightInches: Double, heightCentimeters: Double): String = if (isMetricMeasurementUnit(context)) {
        DecimalUtils.getFormattedDouble(context, R.string.metric_height_format, heightCentimeters)
    } else {
        context.getString(R.string.imperial_height_format, heightFeet, heightInches)
    }

    @JvmStatic
    fun getHydrationString(context: Context, hydration: Double): String {
        val formatId = if (isMetricMeasurementUnit(context)) {
            R.string.metric_hydration_format
        } else {
            R.string.imperial_hydration_format
        }

        return DecimalUtils.getFormattedDouble(context, formatId, hydration)
    }

    /**
     * Returns whether the Measurements and Units of the patient is set to metric or not.
     *
     * @return true if the metric option is selected,
     *         false if other options are selected
     */
    @JvmStatic
    fun isMetricMeasurementUnit(context: Context) = getMeasurementsUnitType(context) == MeasurementUnitType.METRIC

    @JvmStatic
    fun isBritishMeasurementUnit(context: Context) = getMeasurementsUnitType(context) == MeasurementUnitType.BRITISH_IMPERIAL

    /**
     * A stones-and-pounds entry becomes a pound total, e.g. 10 stones 5 pounds gives 10 * 14 + 5 =
     * 145.
     */
    @JvmStatic
    fun getWeightInBritishPounds(stones: Double, pounds: Double): Double = DecimalUtils.roundDouble(stones * POUNDS_IN_STONE + pounds)

    @JvmStatic
    fun getHydrationUnitType(context: Context) = if (isMetricMeasurementUnit(context))
        HydrationUnitType.ML
    else HydrationUnitType.FL_OZ

    /**
     * Returns the weight in pounds calculated from a weight in kilograms.
     *
     * @param weightInKg weightInKg value in Kg
     *
     * @return weightInKg value in pounds
     */
    @JvmStatic
    fun getWeightInLbs(weightInKg: Double): Double  = DecimalUtils.roundDouble(weightInKg * POUNDS_IN_KG)

    /**
     * Returns the formatted calories string.
     */
    @JvmStatic
    fun getCalsString(context: Context, calories: Double): String =
            context.getString(R.string.cals_format, DecimalUtils.getFormattedDouble(calories))

    /**
     * Whole stones by floor division, e.g. 145 / 14 = 10.36 gives 10.
     */
    @JvmStatic
    fun getStones(weight: Double) = DecimalUtils.roundToInt(floor(weight / POUNDS_IN_STONE))

    /**
     * The pound remainder after whole stones, with any fraction dropped, e.g. 145.7 - 140 = 5.7
     * gives 5.
     */
    @JvmStatic
    fun getPounds(weight: Double) = DecimalUtils.roundToInt(floor(weight - POUNDS_IN_STONE * floor(weight / POUNDS_IN_STONE)))

    /**
     * The pound remainder from getPounds stays within 0 to 13, because 14 pounds make a stone.
     */
    const val MAX_BRITISH_POUNDS_VALUE = 13

    private const val POUNDS_IN_STONE = 14

    /**
     * For example, 70 kg * 2.2046 = 154.322 lb before DecimalUtils rounds it.
     */
    private const val POUNDS_IN_KG = 2.2046

    @JvmStatic
    private fun getMeasurementsUnitType(context: Context) =
            (context.applicationContext as VhpApplication).preferenceProvider.patientSettings.measurementUnitType

    @JvmStatic
    private fun getBritishWeightString(context: Context, weight: Double): String {
        val stones = getStones(weight)
        val pounds = getPounds(weight)

        return context.getString(R.string.british_weight_format, stones, pounds)
    }
}
