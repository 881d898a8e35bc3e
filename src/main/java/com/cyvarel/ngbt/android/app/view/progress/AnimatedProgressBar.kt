package com.cyvarel.ngbt.android.app.view.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.annotation.ColorInt

/**
 * A horizontal bar with rounded ends whose progress moves smoothly. Values are given on a small
 * scale (e.g. 0 to 2 steps, or 0 to 100 percent, see [setScaledMax]) and drawn on a finer one, so
 * the animation between two whole values is continuous.
 */
class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val cornerRadius = CORNER_RADIUS_DP * density

    private val trackDrawable = GradientDrawable().apply {
        cornerRadius = this@AnimatedProgressBar.cornerRadius
        setColor(Color.TRANSPARENT)
    }
    private val progressShape = GradientDrawable().apply { cornerRadius = this@AnimatedProgressBar.cornerRadius }

    private var animator: ObjectAnimator? = null

    init {
        isIndeterminate = false
        progressDrawable = LayerDrawable(arrayOf(trackDrawable, ClipDrawable(progressShape, Gravity.START, ClipDrawable.HORIZONTAL))).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
        max = SCALE
    }

    /**
     * The largest value [setProgressWithAnimation] takes.
     */
    fun setScaledMax(max: Int) {
        this.max = max * SCALE
    }

    fun setProgressBarColor(@ColorInt color: Int) {
        progressShape.setColor(color)
        invalidate()
    }

    /**
     * Outlines the track in [color], so an empty bar still shows its length.
     */
    fun setProgressBarStrokeWidthAndColor(@ColorInt color: Int) {
        trackDrawable.setStroke((STROKE_WIDTH_DP * density).toInt(), color)
        invalidate()
    }

    /**
     * Moves from the shown value to [progress] in [duration] milliseconds.
     */
    fun setProgressWithAnimation(progress: Int, duration: Long) {
        animateTo(getProgress(), progress * SCALE, duration)
    }

    /**
     * Moves from [startProgress] to [progress] in the default time.
     */
    fun setProgressWithAnimation(startProgress: Int, progress: Int) {
        animateTo(startProgress * SCALE, progress * SCALE, DEFAULT_DURATION)
    }

    private fun animateTo(from: Int, to: Int, duration: Long) {
        animator?.cancel()
        animator = ObjectAnimator.ofInt(this, PROGRESS_PROPERTY, from, to.coerceIn(0, max)).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    companion object {
        private const val SCALE = 100
        private const val PROGRESS_PROPERTY = "progress"
        private const val DEFAULT_DURATION = 800L
        private const val CORNER_RADIUS_DP = 8f
        private const val STROKE_WIDTH_DP = 1f
    }
}
