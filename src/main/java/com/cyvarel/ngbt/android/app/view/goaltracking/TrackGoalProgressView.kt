/*
 * A row of up to seven day toggles whose checked buttons are kept as a run from the left, so
 * progress is simply how many are checked. The click listener turns each tap into a new run length
 * by re-checking or clearing neighbours. Every checked change, whether from a tap or from
 * setProgress, passes through the checked-change listener to recolour that button. setButtonsCount
 * hides trailing buttons and bounds how far clearing reaches.
 */
package com.cyvarel.ngbt.android.app.view.goaltracking

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.cyvarel.ngbt.android.app.databinding.ViewTrackGoalProgressBinding
import com.cyvarel.ngbt.android.app.extensions.inflater

class TrackGoalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTrackGoalProgressBinding.inflate(inflater(), this, true)
    /**
     * List order gives each button's day position, which progress and the run logic rely on.
     */
    private val goalDaysButtons: List<ToggleButton> by lazy {
        listOf(
            binding.day1Button,
            binding.day2Button,
            binding.day3Button,
            binding.day4Button,
            binding.day5Button,
            binding.day6Button,
            binding.day7Button
        )
    }

    /**
     * Limits only visibility and uncheckNext; setProgress still accepts up to seven.
     */
    private var buttonsCount: Int = MAX_DAYS_COUNT
    /**
     * Applied to checked buttons until setButtonsColor replaces it.
     */
    private var buttonsTintColor = Color.RED

    init {
        initClickListeners()
        initCheckedChangeListeners()
    }

    fun setButtonsCount(count: Int) {
        this.buttonsCount = count
        setVisibleButtonsCount(count)
    }

    fun setButtonsColor(color: Int) {
        buttonsTintColor = color
        goalDaysButtons.forEach { button ->
            setButtonTint(button, button.isChecked)
        }
    }

    fun setProgress(value: Int) {
        // Values outside 0..7 are ignored, leaving the current state.
        if (value in 0..MAX_DAYS_COUNT) {
            goalDaysButtons.forEachIndexed { index, button ->
                button.isChecked = index < value
            }
        }
    }

    fun getProgress() = goalDaysButtons.count { it.isChecked }

    fun setButtonsClickable(isClickable: Boolean) {
        goalDaysButtons.forEach { it.isClickable = isClickable }
    }

    private fun initClickListeners() {
        goalDaysButtons.forEach { button ->
            button.setOnClickListener {
                val clickedButtonIndex = goalDaysButtons.indexOf(it)
                // A ToggleButton has already flipped its checked state before its click listener
                // runs, so this is the state after the tap.
                val isChecked = goalDaysButtons[clickedButtonIndex].isChecked
                // The sign correction undoes that flip, so this is the count before the tap.
                val newProgress = getProgress() + if (isChecked) -1 else 1
                // Unchecking a day inside the run, other than its last day, is undone, and
                // uncheckNext then trims the run to end at that day. E.g. with days 0..4 checked,
                // tapping day 2 leaves 0..2 (progress 3), while tapping day 4 leaves 0..3.
                if (!isChecked && clickedButtonIndex < newProgress - 1) {
                    goalDaysButtons[clickedButtonIndex].toggle()
                }
                when (isChecked) {
                    // A newly checked day fills every earlier day, e.g. tapping day 5 with
                    // progress 3 gives progress 6.
                    true -> checkPrevious(clickedButtonIndex)
                    else -> uncheckNext(clickedButtonIndex)
                }
            }
        }
    }

    private fun checkPrevious(clickedIndex: Int) {
        for (i in 0 until clickedIndex) {
            goalDaysButtons[i].isChecked = true
        }
    }

    private fun uncheckNext(clickedIndex: Int) {
        // Stops at buttonsCount, so hidden buttons keep their state.
        for (i in clickedIndex + 1 until buttonsCount) {
            goalDaysButtons[i].isChecked = false
        }
    }

    private fun setVisibleButtonsCount(buttonsCount: Int) {
        goalDaysButtons.forEachIndexed { index, button ->
            button.visibility = if (index < buttonsCount) View.VISIBLE else View.GONE
        }
    }

    private fun initCheckedChangeListeners() {
        goalDaysButtons.forEach { button ->
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                setButtonTint(compoundButton, isChecked)
            }
        }
    }

    private fun setButtonTint(button: CompoundButton, isChecked: Boolean) {
        // A null tint leaves the button's own background for unchecked days.
        button.backgroundTintList = when (isChecked) {
            true -> ColorStateList.valueOf(buttonsTintColor)
            else -> null
        }
    }

    companion object {
        private const val MAX_DAYS_COUNT = 7
    }
}
