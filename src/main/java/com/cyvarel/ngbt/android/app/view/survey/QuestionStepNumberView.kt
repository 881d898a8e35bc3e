/*
 * Shows a step indicator with three numbered positions: previous, current and next, joined by
 * lines. Assigning currentStepNumber rewrites the three labels and then hides whatever would lie
 * outside MIN_STEP_NUMBER..maxStepNumber. Changing maxStepNumber does not refresh the views, so
 * set it before currentStepNumber. stepColorRes tints only the start and middle parts.
 */
package com.cyvarel.ngbt.android.app.view.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewCurrentQuestionNumberBinding
import com.cyvarel.ngbt.android.app.extensions.getColoredDrawable
import com.cyvarel.ngbt.android.app.extensions.inflater

class QuestionStepNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Read only during a currentStepNumber assignment, so a change shows up at the next step
     * update.
     */
    var maxStepNumber = MAX_STEP_NUMBER
    /**
     * The initializer bypasses the setter, so the labels stay unset until the first assignment.
     */
    var currentStepNumber = MIN_STEP_NUMBER
        set(value) {
            field = value
            updateViews()
        }

    private val binding = ViewCurrentQuestionNumberBinding.inflate(inflater(), this, true)

    private fun updateViews() {
        updateStepNumbers()
        updateStepViewsVisibility()
    }

    private fun updateStepNumbers() {
        // Current step 2 gives labels 1, 2 and 3.
        binding.stepStart.text = context.getString(R.string.string_format_decimal, (currentStepNumber - 1))
        binding.stepMiddle.text = context.getString(R.string.string_format_decimal, (currentStepNumber))
        binding.stepEnd.text = context.getString(R.string.string_format_decimal, (currentStepNumber + 1))
    }

    private fun updateStepViewsVisibility() {
        val binding = this.binding

        // Earlier updates may have hidden views, so everything is reset before the edge rules hide
        // parts again.
        showAllViews()

        // The first step has no predecessor, so the previous label and both lines leading to it
        // are hidden.
        if (currentStepNumber == MIN_STEP_NUMBER) {
            binding.stepStartLine.isInvisible = true
            binding.stepStart.isInvisible = true
            binding.stepMiddleStartLine.isInvisible = true
        }

        // At step 2 the label before is step 1, so only the outer line leading further back is
        // hidden.
        if (currentStepNumber == MIN_STEP_NUMBER + 1) {
            binding.stepStartLine.isInvisible = true
        }

        // With the default maximum of 3, step 2 hides the outer line past step 3.
        if (currentStepNumber == maxStepNumber - 1) {
            binding.stepEndLine.isInvisible = true
        }

        // These checks are not exclusive, so with maxStepNumber 1, step 1 hides both sides.
        if (currentStepNumber == maxStepNumber) {
            binding.stepMiddleEndLine.isInvisible = true
            binding.stepEnd.isInvisible = true
            binding.stepEndLine.isInvisible = true
        }
    }

    private fun showAllViews() {
        val binding = this.binding
        binding.stepStartLine.isVisible = true
        binding.stepStart.isVisible = true
        binding.stepMiddleStartLine.isVisible = true
        binding.stepMiddle.isVisible = true
        binding.stepMiddleEndLine.isVisible = true
        binding.stepEnd.isVisible = true
        binding.stepEndLine.isVisible = true
    }

    var stepColorRes: Int = 0
        set(@ColorRes colorRes) {
            // Zero or negative ids are ignored, leaving the current colours in place.
            if (colorRes > 0) {
                val binding = this.binding

                val stepColorId = ContextCompat.getColor(context, colorRes)

                binding.stepStartLine.setBackgroundColor(stepColorId)
                binding.stepStart.background = context.getColoredDrawable(R.drawable.bg_ellipse, stepColorId)

                binding.stepMiddleStartLine.setBackgroundColor(stepColorId)
                binding.stepMiddle.background = context.getColoredDrawable(R.drawable.bg_ellipse, stepColorId)
            }
        }

    companion object {
        const val MIN_STEP_NUMBER = 1
        const val MAX_STEP_NUMBER = 3
    }
}
