package com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar

/**
 * A row that shows one activity's value in a ring filled up to its goal; a reached goal fills the
 * ring's centre.
 */
abstract class BaseTodayActivityViewHolder(itemView: View) : BaseTodayViewHolder(itemView) {

    companion object {
        /**
         * Tells whole hours from other minute counts, e.g. 120 is whole, 90 is not.
         */
        private const val MINUTES_IN_HOUR = 60f
        /**
         * The unit is drawn at half the size of the value's text.
         */
        private const val UNIT_RELATIVE_SIZE = 0.5f
    }

    protected abstract fun bindProgressbar()

    private val typeColor: Int
        get() = ContextCompat.getColor(context, model.type.colorRes)

    protected fun bindTitle(title: TextView) {
        title.text = model.type.getUiName(context)
    }

    protected fun bindIcon(icon: ImageView) {
        icon.setImageResource(model.type.uiIconRes)
    }

    protected fun bindChamp(champ: TextView) {
        champ.setText(R.string.fitbit_goal_reached)
        champ.visibility = if (model.isGoalReached) View.VISIBLE else View.GONE
    }

    protected fun fillCenter(progressBar: CircularProgressBar) {
        progressBar.fillCenter(typeColor)
    }

    /**
     * The ring shows the value against the goal; a recycled ring loses a previous fill first.
     */
    protected fun setProgressbarProperties(progressBar: CircularProgressBar) {
        progressBar.invalidatePaintState()
        progressBar.setProgressColor(typeColor)
        // The goal is truncated to an int and kept at least 1, so a goal of 0 or 0.5 gives max 1.
        progressBar.max = model.goal.toInt().coerceAtLeast(1)
        // The value is truncated too, e.g. 7.9 counts as 7.
        progressBar.setProgress(model.value.toInt())
    }

    /**
     * Whole hours are written with the word for hours; other times as hours and minutes.
     */
    protected fun isDisplayUnitsByWord(minutes: Float): Boolean = minutes % MINUTES_IN_HOUR == 0f

    /**
     * Whole values without decimals, others (and distances) with one.
     */
    protected fun getCenterValueText(type: FitbitActivityType, value: Float): SpannableString =
        SpannableString(if (type == FitbitActivityType.DISTANCE || value % 1f != 0f) {
            // Formatted with the default locale, so the decimal separator follows it; e.g.
            // distance 5.0 shows as "5.0".
            String.format("%.1f", value)
        } else {
            // Whole values, e.g. 10000.0 steps, go through the string resource as an int.
            context.getString(R.string.string_format_decimal, value.toInt())
        })

    /**
     * The unit word for [value]: minutes for [FitbitActivityType.ACTIVE_MINUTES], hours for
     * [FitbitActivityType.SLEEP_MINUTES], otherwise the unit of the type.
     */
    protected fun getCenterUnitText(type: FitbitActivityType, value: Float): SpannableString {
        val unitRes = when (type) {
            FitbitActivityType.ACTIVE_MINUTES -> R.plurals.fitbit_minutes_amount
            FitbitActivityType.SLEEP_MINUTES -> R.plurals.fitbit_hours_amount
            FitbitActivityType.DISTANCE -> type.getDistanceUnitRes(context)
            else -> type.unitRes
        }
        // A fraction takes the plural form.
        val quantity = if (value % 1f == 0f) value.toInt() else Int.MAX_VALUE
        // Int.MAX_VALUE only selects a plural form, so 1.5 hours takes the same form as many
        // hours.
        return SpannableString(context.resources.getQuantityString(unitRes, quantity))
    }

    /**
     * The value followed by a smaller unit, as in "2h".
     */
    protected fun setTimeCustomSpan(value: String, unit: String): SpannableString =
        SpannableString(value + unit).apply {
            // The span covers only the unit, from the end of value to the end of the text.
            setSpan(RelativeSizeSpan(UNIT_RELATIVE_SIZE), value.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
