/*
 * Shows a today row for a metric counted in minutes, splitting the total into an hours part and a
 * minutes part inside a circular progress view. bind runs the base binding and then fills the
 * title, icon, champ and progress bar. The progress step writes a value text and a unit text from
 * two parallel functions, which must choose the same branch for a given value. It then either
 * fills the center when the goal is reached or applies the progress properties.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders

import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitTodayBinding
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar
import kotlin.math.floor

class TodayMinutesViewHolder(private val binding: ItemFitbitTodayBinding) : BaseTodayActivityViewHolder(binding.root) {

    /**
     * Override bind method with couple of UI elements update
     * */
    override fun bind(itemModel: FitbitActivityModel) {
        // Base binding comes first, because the helpers below read model for this item.
        super.bind(itemModel)

        bindTitle(binding.title)
        bindIcon(binding.icon)
        bindChamp(binding.champ)
        bindProgressbar()
    }

    override fun bindProgressbar() {
        binding.values.text = getCenterValueString()
        binding.units.text = getCenterMinutesString()

        // A reached goal replaces the partial progress drawing with a filled center.
        if (model.isGoalReached) {
            fillCenter(binding.circleProgress)
        } else {
            setProgressbarProperties(binding.circleProgress)
        }
    }

    /**
     * Analyse minutes to determine center value (Mostly to know if we will display hours or not)
     *
     * @return String containing center value to be displayed inside progressbar view
     * */
    private fun getCenterValueString(): SpannableString {
        val value = model.value
        val hour = value / 60.0f

        // Totals under 60 minutes stay in minutes: 45 gives hour 0.75, which is below 1, so the
        // minutes formatting is used. Longer totals either use the word-unit formatting or are
        // split into whole hours here and leftover minutes in getCenterMinutesString.
        return when {
            hour < 1 -> {
                getCenterValueText(FitbitActivityType.ACTIVE_MINUTES, value)
            }
            isDisplayUnitsByWord(value) -> {
                getCenterValueText(FitbitActivityType.SLEEP_MINUTES, hour)
            }
            else -> {
                // floor drops the fraction, so 135 minutes shows 2 in this text and leaves the
                // remainder to the unit text.
                val value: String = context.getString(R.string.string_format_decimal, floor(hour).toInt())
                val unit: String = context.getString(R.string.hours_short)
                setTimeCustomSpan(value, unit)
            }
        }
    }

    private fun getCenterMinutesString(): SpannableString {
        val value = model.value
        val hour = value / 60.0f

        // These branches mirror getCenterValueString so the value and unit texts always describe
        // the same split.
        return when {
            hour < 1 -> {
                getCenterUnitText(FitbitActivityType.ACTIVE_MINUTES, value)
            }
            isDisplayUnitsByWord(value) -> {
                getCenterUnitText(FitbitActivityType.SLEEP_MINUTES, hour)
            }
            else -> {
                // This still reads the model value, because the shadowing val is declared on the
                // next line. For example, 135 minutes gives hour 2.25 and 135 - 2 * 60 = 15
                // leftover minutes.
                val minutes = (value - floor(hour) * 60).toInt()
                val value: String = context.getString(R.string.string_format_decimal, minutes)
                val unit: String = context.getString(R.string.minutes_short)
                setTimeCustomSpan(value, unit)
            }
        }
    }

}
