/*
 * Places a BMI value on a seek bar and marks it with a diamond thumb coloured by weight category,
 * with an uppercase label drawn beside it. Callers set the scale start, span and category borders
 * first, because setBmi turns the value into a percentage of the span and rebuilds the thumb from
 * them. Each draw places the label at an x worked out from progress, moving it to the thumb's
 * other side near the screen edge. It then shifts the layout margins by thumbSize. The thumb size
 * comes from attributes and is made even at construction.
 */
package com.cyvarel.ngbt.android.app.view.bmi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.LocaleUtils
import com.thefinestartist.utils.ui.DisplayUtil

import java.util.Locale

/**
 * Seekbar with thumb drawn in diamond shape. A text label is drawn next to
 * the thumb.
 */
class BmiSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Width of the BMI range that the bar covers; setBmi divides by it, so it must be set to a
     * non-zero value first.
     */
    private var sumBmi = 0.0
    private var startBmi = 0.0
    /**
     * The four borders are upper limits checked in ascending order by getThumbColor, so a value
     * equal to a border counts toward the next category.
     */
    private var underweightBorder = 0.0
    private var healthyBorder = 0.0
    private var overweightBorder = 0.0
    private var obeseBorder = 0.0
    private var currentBmi = 0.0

    private var thumbSize: Int = 0
    private var isTextDrawOnTop: Boolean = false
    private var textRatio: Float = 0f
    private var text: String = String.EMPTY
    private var sideMargin: Int = 0

    init {
        initAttributes(attrs)
        // Must run before initThumb, because drawThumbBitmap halves thumbSize with integer
        // division and an odd size would lose a pixel.
        correctThumbSize()
        sideMargin = resources.getDimensionPixelSize(R.dimen.margin_bmi)
        initThumb()
    }

    fun getSumBmi(): Double = sumBmi

    fun setSumBmi(sumBmi: Double) {
        this.sumBmi = sumBmi
    }

    fun getStartBmi(): Double = startBmi

    fun setStartBmi(startBmi: Double) {
        this.startBmi = startBmi
    }

    fun getUnderweightBorder(): Double = underweightBorder

    fun setUnderweightBorder(underweightBorder: Double) {
        this.underweightBorder = underweightBorder
    }

    fun getHealthyBorder(): Double = healthyBorder

    fun setHealthyBorder(healthyBorder: Double) {
        this.healthyBorder = healthyBorder
    }

    fun getOverweightBorder(): Double = overweightBorder

    fun setOverweightBorder(overweightBorder: Double) {
        this.overweightBorder = overweightBorder
    }

    fun getObeseBorder(): Double = obeseBorder

    fun setObeseBorder(obeseBorder: Double) {
        this.obeseBorder = obeseBorder
    }

    fun setBmi(bmi: Double) {
        currentBmi = bmi

        // Example: startBmi 15, sumBmi 25, bmi 22.5 gives 100 * (7.5 / 25) = 30, which is then
        // rounded to progress 30.
        val percentOfProgress = 100 * ((bmi - startBmi) / sumBmi)

        // The thumb is rebuilt after currentBmi is stored, so getThumbColor picks the colour of
        // the new value.
        initThumb()
        progress = DecimalUtils.roundToInt(percentOfProgress)
    }

    fun setText(text: String) {
        // invalidate schedules onDraw, which repaints the label with the new text.
        this.text = text.uppercase(Locale.getDefault())
        invalidate()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.BmiSeekBar) {
            this@BmiSeekBar.thumbSize = getDimensionPixelSize(R.styleable.BmiSeekBar_thumbSize, DEFAULT_THUMB_SIZE)
            this@BmiSeekBar.isTextDrawOnTop = getBoolean(R.styleable.BmiSeekBar_thumbDrawTextOnTop, false)
            this@BmiSeekBar.textRatio = getFloat(R.styleable.BmiSeekBar_thumbTextRatio, DEFAULT_THUMB_TEXT_RATIO)
        }
    }

    /**
     * Rounds the thumb size up to an even number.
     */
    private fun correctThumbSize() {
        if (thumbSize % 2 != 0)
            thumbSize++
    }

    private fun initThumb() {
        thumb = BitmapDrawable(resources, drawThumbBitmap())
    }

    /**
     * Creates bitmap for thumb of SeekBar.
     *
     * @return Seekbar thumb in diamond shape.
     */
    private fun drawThumbBitmap(): Bitmap {
        // The bitmap is twice thumbSize on each side. For 96 it is 192x192, and the diamond's
        // corners are at (96,48), (144,96), (96,144) and (48,96), leaving transparent space around
        // it.
        val dst: Bitmap = Bitmap.createBitmap(thumbSize * 2, thumbSize * 2, Bitmap.Config.ARGB_8888)
        val path = Path()

        path.moveTo(thumbSize.toFloat(), (thumbSize / 2).toFloat())
        path.lineTo((thumbSize / 2 * 3).toFloat(), thumbSize.toFloat())
        path.lineTo(thumbSize.toFloat(), (thumbSize / 2 * 3).toFloat())
        path.lineTo((thumbSize / 2).toFloat(), thumbSize.toFloat())
        path.close()

        val paint = Paint()
        paint.color = getThumbColor()
        paint.style = Paint.Style.FILL

        val canvas = Canvas(dst)

        canvas.drawPath(path, paint)

        // The stroke width is 2 dp turned into pixels. The white outline is painted over the
        // filled diamond on the same path.
        val outlineWidth = DEFAULT_THUMB_STROKE_WIDTH * resources.displayMetrics.density

        paint.strokeWidth = outlineWidth
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE

        canvas.drawPath(path, paint)

        return dst
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        drawText(c)
        // Runs on every draw, so the margins follow the current value of isTextDrawOnTop.
        setUpLayoutParams()
    }

    private fun drawText(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Example: the default size 96 divided by ratio 1.8 gives a text size of about 53.3 px.
        paint.textSize = thumbSize.div(textRatio)
        paint.color = ContextCompat.getColor(context, R.color.txt_color1)
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        var y: Int = 0
        // y is the text baseline. On top it is the text height plus 10 px (RTL) or 20 px (LTR).
        // Below it is 2 * thumbSize - 20, which is 172 for a thumb of 96.
        y = if (isTextDrawOnTop) {
            //Padding differs between rtl and ltr mode
            rect.height() + getDefaultTextThumbPadding(LocaleUtils.isRtlLocale())
        } else
            thumbSize * 2 - DEFAULT_THUMB_TEXT_PADDING
        val x = calculateTextX(rect.width())
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
    }

    /**
     * Calculates x coordinate of text depending on SeekBar size and progress.
     *
     * @param textWidth text width on the screen
     * @return x coordinate of text
     */
    private fun calculateTextX(textWidth: Int): Double {
        val size = max.toDouble()
        val progress = progress.toDouble()
        // The track width used for placement excludes sideMargin on both sides.
        val viewWidth = width.toDouble() - 2 * sideMargin

        //Convert position for rtl mode
        val position =
            if (LocaleUtils.isRtlLocale()) size - progress
            else progress
        // Example: max 100, progress 30, width 1000, sideMargin 20 gives viewWidth 960. That
        // yields 0.3 * 960 + 96 + 20 = 404. In RTL the position becomes 70, giving 788.
        val thumbPosition = position / size * viewWidth + thumbSize + sideMargin
        // This compares against the full display width, not the view width. If the label would
        // pass the right margin, it is moved left of the thumb by its own width plus 2 *
        // thumbSize.
        if (thumbPosition + textWidth >= DisplayUtil.getWidth() - sideMargin) {
            return thumbPosition - textWidth - thumbSize * 2
        }

        return thumbPosition
    }

    private fun getThumbColor(): Int {
        val colorId = when {
            currentBmi < underweightBorder -> R.color.bmi_underweight
            currentBmi < healthyBorder -> R.color.bmi_healty
            currentBmi < overweightBorder -> R.color.bmi_overweight
            currentBmi < obeseBorder -> R.color.bmi_obesity
            else -> R.color.bmi_class_3_obesity
        }
        return ContextCompat.getColor(context, colorId)
    }

    private fun setUpLayoutParams() {
        // The cast needs the parent to be a LinearLayoutCompat. Any other parent's params throw
        // ClassCastException here.
        val params = layoutParams as LinearLayoutCompat.LayoutParams
        // With the text below, a negative top margin of thumbSize pulls the view up. With the text
        // on top, a negative bottom margin is used instead.
        if (!isTextDrawOnTop)
            params.setMargins(params.leftMargin, -thumbSize, params.rightMargin, params.bottomMargin)
        else
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, -thumbSize)

        layoutParams = params
    }

    /**
     * Provides paddings for text around thumb in rtl and ltr mode.
     *
     * @param isRtlLocale is rtl locale
     * @return integer padding value
     */
    private fun getDefaultTextThumbPadding(isRtlLocale: Boolean): Int {
        return if (isRtlLocale) DEFAULT_THUMB_RTL_TEXT_PADDING else DEFAULT_THUMB_TEXT_PADDING
    }

    companion object {

        /**
         * The thumb size and paddings are in pixels, while the stroke width is in dp and scaled in
         * drawThumbBitmap.
         */
        private const val DEFAULT_THUMB_SIZE = 96
        private const val DEFAULT_THUMB_TEXT_RATIO = 1.8f
        private const val DEFAULT_THUMB_STROKE_WIDTH = 2
        private const val DEFAULT_THUMB_TEXT_PADDING = 20
        private const val DEFAULT_THUMB_RTL_TEXT_PADDING = 10
    }
}
