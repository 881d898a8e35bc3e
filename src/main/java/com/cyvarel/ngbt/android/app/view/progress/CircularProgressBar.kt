/*
 * Draws a square, ring-shaped progress indicator: a full background oval and, over it, an arc
 * whose sweep is proportional to the current value. Styling comes from XML attributes in init and
 * from setters. Every styling change goes through initPaints, which rebuilds both Paint objects
 * from the private fields before invalidate triggers onDraw. Progress is held twice: progress is
 * the public integer, while animationProgress is the float that is actually drawn, so a
 * ValueAnimator can move the arc smoothly between integers.
 */
package com.cyvarel.ngbt.android.app.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import kotlin.math.roundToInt

class CircularProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : View(context, attrs, defStyleAttr) {

    private var progressColor: Int = Color.BLUE
    private var progressBackgroundColor: Int = Color.DKGRAY

    private var progressWidth = DEFAULT_STROKE
    private var progressBackgroundWidth = DEFAULT_STROKE
    private var startAngle = DEFAULT_START_ANGLE
    private var isRoundCorners = false
    /**
     * Float value the arc is drawn from; it can sit between integers while an animation runs.
     */
    private var animationProgress = 0f

    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rectF = RectF()

    var min: Int = DEFAULT_MIN

    var max: Int = DEFAULT_MAX

    var progress: Int = 0
        private set

    init {
        // Each attribute falls back to the field's current value; progress is read before min and
        // max and is taken without clamping.
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar) { typedArray ->
            isRoundCorners = typedArray.getBoolean(R.styleable.CircleProgressBar_isRoundCorners, false)
            progressColor = typedArray.getInt(R.styleable.CircleProgressBar_progressColor, progressColor)
            progressBackgroundColor = typedArray.getInt(R.styleable.CircleProgressBar_progressBackgroundColor, progressBackgroundColor)
            progressWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_progressWidth, progressWidth.toInt()).toFloat()
            progressBackgroundWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_progressBackgroundWidth, progressBackgroundWidth.toInt()).toFloat()
            startAngle = typedArray.getFloat(R.styleable.CircleProgressBar_startAngle, startAngle)
            progress = typedArray.getInt(R.styleable.CircleProgressBar_progress, progress)
            animationProgress = progress.toFloat()
            min = typedArray.getInt(R.styleable.CircleProgressBar_progressMin, min)
            max = typedArray.getInt(R.styleable.CircleProgressBar_progressMax, max)
        }
        initPaints()
    }

    /**
     * Forces a square of the smaller measured side and insets the drawing rect by half the
     * progress stroke, because a stroke is centred on its path; for example 300 by 200 with stroke
     * 4 gives a 200 square and a rect from 2 to 198.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val dimensions = Math.min(width, height)

        setMeasuredDimension(dimensions, dimensions)
        rectF.set(
                0f + progressWidth / 2,
                0f + progressWidth / 2,
                dimensions.toFloat() - progressWidth / 2,
                dimensions.toFloat() - progressWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            drawOval(rectF, progressBackgroundPaint)

            // Sweep in degrees from the drawn value: 25 with max 100 gives 90 degrees, drawn
            // clockwise from startAngle, which defaults to -90 so the arc begins at the top.
            val angle = animationProgress * CIRCLE_DEGREES / max
            drawArc(rectF, startAngle, angle, false, progressPaint)
        }
    }

    /**
     * Jumps without animation; the drawn value is clamped to min..max, but the public progress
     * keeps the raw argument.
     */
    fun setProgress(progress: Int) {
        animationProgress = getBoundedProgressValue(progress)
        this.progress = progress
        invalidate()
    }

    fun setProgressWithAnimation(progress: Int, duration: Long = DEFAULT_ANIMATION_DURATION_MILLIS) {
        val boundedProgress = getBoundedProgressValue(progress)
        // Starts from the currently drawn value; each frame passes a Float, which resolves to the
        // private overload below rather than this public one.
        val animator = ValueAnimator.ofFloat(animationProgress, boundedProgress)
        animator.apply {
            this.duration = duration
            addUpdateListener { setProgress(it.animatedValue as Float) }
            start()
        }
    }

    /**
     * Sets the color of the progress ring inplace.
     */
    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        initPaints()
        invalidate()
    }

    /**
     * Sets the progress line width inplace.
     */
    fun setProgressLineWidth(progressWidth: Int) {
        this.progressWidth = progressWidth.toFloat()
        initPaints()
        invalidate()
    }

    /**
     * Sets the background progress line width inplace.
     */
    fun setProgressBackgroundLineWidth(progressBackgroundWidth: Int) {
        this.progressBackgroundWidth = progressBackgroundWidth.toFloat()
        initPaints()
        invalidate()
    }

    /**
     * Sets the color as a solid background fill color inplace.
     */
    fun fillCenter(color: Int) {
        // Colours are written to the paints directly, not to the fields, so any later initPaints
        // call, from a setter or invalidatePaintState, restores the stroke style and the stored
        // colours.
        progressPaint.run {
            this.color = color
        }
        progressBackgroundPaint.run {
            style = Paint.Style.FILL
            this.color = color
        }
        // Fills the whole arc, whatever max a recycled row was given.
        setProgress(max)
        invalidate()
    }

    fun invalidatePaintState() {
        initPaints()
        invalidate()
    }

    /**
     * Use round corners for progress line.
     */
    fun setRoundCorners(isRoundCorners: Boolean) {
        // Paints are rebuilt only when the value actually changes.
        if (this.isRoundCorners != isRoundCorners) {
            this.isRoundCorners = isRoundCorners
            invalidatePaintState()
        }
    }

    /**
     * Recreates the paint settings from the fields; round caps apply only to the progress arc,
     * since the background is a closed oval.
     */
    private fun initPaints() {
        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            strokeCap = if (isRoundCorners) {
                Paint.Cap.ROUND
            } else {
                Paint.Cap.BUTT
            }
        }

        progressBackgroundPaint.apply {
            color = progressBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = progressBackgroundWidth
        }
    }

    /**
     * Animation frames land here: the arc uses the exact float, while progress is rounded, so 33.6
     * becomes 34.
     */
    private fun setProgress(progress: Float) {
        this.animationProgress = progress
        this.progress = progress.roundToInt()

        invalidate()
    }

    /**
     * Clamps into min..max: with 0 and 100, -5 gives 0 and 150 gives 100.
     */
    private fun getBoundedProgressValue(progress: Int): Float {
        var newProgress = progress
        if (progress < min) {
            newProgress = min
        } else if (progress > max) {
            newProgress = max
        }
        return newProgress.toFloat()
    }

    companion object {
        const val DEFAULT_ANIMATION_DURATION_MILLIS = 1000L
        private const val CIRCLE_DEGREES = 360f
        const val DEFAULT_STROKE = 4f
        const val DEFAULT_START_ANGLE = -90f
        const val DEFAULT_MIN = 0
        const val DEFAULT_MAX = 100
    }
}
