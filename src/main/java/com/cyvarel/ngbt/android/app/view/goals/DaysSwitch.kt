/*
 * Shows a row of selectable day-count buttons, an every-day button and a label for the chosen
 * count. setDays stores the range, step, default count and colour, builds a DayView for each
 * allowed count except 7 and updates the label. Those views are attached to the row only by
 * addDays, on a layout pass with non-zero width. A tap updates selectedDaysCount, moves the
 * highlight, refreshes the label and forwards the tap to onDayClickListener.
 * getDaysSwitchParameter turns the current count into a SaveProfilingGoalParameter.
 */
package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewDaysSelectionBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.getQuantityStringFormat
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameter
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalParameter

class DaysSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDaysSelectionBinding.inflate(this.inflater(), this, true)

    /**
     * The map keeps insertion order, so buttons join the row in the ascending order that
     * fillDaysViewsMap produces.
     */
    private val daysContainer = LinkedHashMap<Int, DayView>()

    /**
     * Only counts 1 to 6 have a text; any other generated count gets a DayView with no text.
     */
    private val daysStringResourceMap = mutableMapOf(
        1 to R.string.one_day,
        2 to R.string.two_days,
        3 to R.string.three_days,
        4 to R.string.four_days,
        5 to R.string.five_days,
        6 to R.string.six_days,
    )

    private var containerWidth: Int = 0

    private var parameterId: Int? = null

    private var daysMin: Int? = null
    private var daysMax: Int? = null
    private var dayStep: Int? = null

    /**
     * The value 7 means every day and is shown by the every-day button, not by a DayView.
     */
    private var selectedDaysCount: Int? = null
    private var selectedColor: Int? = null

    var onDayClickListener: OnClickListener? = null

    /**
     * Once set, later layout passes skip addDays; configureDaysViews resets it so the next layout
     * attaches the new set of views.
     */
    private var isDaysAdded = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        containerWidth = right - left
        // Views are attached here rather than in setDays so that the row waits until it has a
        // laid-out width.
        addDays()
    }

    fun setDays(
        parameter: ProfilingGoalParameter,
        selectedColor: Int?
    ) {
        this.selectedColor = selectedColor
        with(parameter) {
            this@DaysSwitch.parameterId = this.parameterId
            this@DaysSwitch.daysMin = min
            this@DaysSwitch.daysMax = max
            this@DaysSwitch.dayStep = step
            this@DaysSwitch.selectedDaysCount = defaultValue
        }
        configureDaysViews()
        updateLabel()
    }

    fun getDaysSwitchParameter(): SaveProfilingGoalParameter? {
        // Stays null until setDays supplies a non-null defaultValue or the user taps a day.
        return selectedDaysCount?.let { SaveProfilingGoalParameter(parameterId, it) }
    }

    private fun addDays() {
        if (containerWidth == 0 || isDaysAdded) {
            return
        }
        isDaysAdded = true
        binding.days.run {
            removeAllViews()

            val dayViewSize = resources.getDimensionPixelSize(R.dimen.days_selection_day_size)

            daysContainer.keys.forEach { key ->
                daysContainer[key]?.let {
                    val layoutParams = LayoutParams(dayViewSize, dayViewSize)
                    val margins = resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
                    layoutParams.setMargins(margins, 0, margins, 0)
                    it.layoutParams = layoutParams
                }
                addView(daysContainer[key])
            }
            // The every-day button shows only when the range ends exactly at 7. Its visibility and
            // click handler are set only here, during layout.
            val isEveryDaySelectionVisible = daysMax?.let { it == MAX_DAYS_COUNT } ?: false
            configureEveryDayButton(isEveryDaySelectionVisible)
        }
    }

    private fun configureDaysViews() {
        binding.days.removeAllViews()
        daysContainer.clear()

        isDaysAdded = false

        // If min, max or step is missing, no day views are built and the row stays empty.
        if (daysMin != null && daysMax != null && dayStep != null) {
            fillDaysViewsMap(
                daysMin!!,
                daysMax!!,
                dayStep!!
            )
        }
    }

    /**
     * For min 1, max 7 and step 2 the keys are 1, 3, 5 and 7; views are made for 1, 3 and 5.
     * Kotlin's step throws IllegalArgumentException for a zero or negative step.
     */
    private fun fillDaysViewsMap(
        daysMin: Int,
        daysMax: Int,
        daysStep: Int
    ) {
        (daysMin..daysMax step daysStep).forEach { key ->
            if (key != MAX_DAYS_COUNT) {
                DayView(context).apply {
                    daysStringResourceMap[key]?.let { setText(context.getString(it)) }
                    setSelectedColor(selectedColor)
                    setDaySelected(key == selectedDaysCount)

                    setOnClickListener {
                        onSingleDayClick(key)
                        onDayClickListener?.onClick(it)
                    }
                }.also {
                    daysContainer[key] = it
                }
            }
        }
    }

    private fun onSingleDayClick(clickedKey: Int) {
        // The previous highlight sits on a DayView, or on the every-day button when the count was
        // 7, so that one is cleared before the new key is marked.
        if (selectedDaysCount == null || selectedDaysCount != MAX_DAYS_COUNT) {
            selectedDaysCount?.let { daysContainer[it] }?.setDaySelected(false)
        } else {
            binding.everyDay.setDaySelected(false, R.drawable.bg_every_day)
        }

        selectedDaysCount = clickedKey
        daysContainer[clickedKey]?.setDaySelected(true)

        updateLabel()
    }

    private fun configureEveryDayButton(isVisible: Boolean) {
        binding.everyDay.run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            setSelectedColor(selectedColor)
            setDaySelected(selectedDaysCount == MAX_DAYS_COUNT, R.drawable.bg_every_day)

            setOnClickListener {
                // If 7 was already selected, no DayView matches and only the every-day button is
                // highlighted again.
                selectedDaysCount?.let { daysContainer[it] }?.setDaySelected(false)
                selectedDaysCount = MAX_DAYS_COUNT
                binding.everyDay.setDaySelected(true, R.drawable.bg_every_day)
                updateLabel()
                onDayClickListener?.onClick(it)
            }
        }
    }

    private fun updateLabel() {
        // For 3 the label is the day_switch_label plural formatted with 3; for 7 it is every_day;
        // with no selection it is empty.
        binding.label.text = if (selectedDaysCount == MAX_DAYS_COUNT) {
            context.getString(R.string.every_day)
        } else {
            selectedDaysCount?.let { context.getQuantityStringFormat(R.plurals.day_switch_label, it) }
                ?: String.EMPTY
        }
    }

    companion object {
        private const val MAX_DAYS_COUNT = 7
    }
}
