package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cyvarel.ngbt.android.app.R

/**
 * One choice of the days switch: a round label, filled with the selected colour when chosen and
 * outlined otherwise. A background resource (e.g. the wider every-day button) replaces the circle
 * and is tinted the same way.
 */
class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @ColorInt
    private var selectedColor: Int = ContextCompat.getColor(context, R.color.primary)

    @ColorInt
    private val unselectedColor: Int = ContextCompat.getColor(context, R.color.light_grey)

    @ColorInt
    private val unselectedTextColor: Int = ContextCompat.getColor(context, R.color.dark_gray_text)

    private val strokeWidth = (context.resources.displayMetrics.density * STROKE_WIDTH_DP).toInt()

    init {
        gravity = Gravity.CENTER
        setDaySelected(false)
    }

    /**
     * The colour resource of a chosen day; null keeps the previous one (the app's primary colour
     * by default).
     */
    fun setSelectedColor(@ColorRes colorRes: Int?) {
        colorRes?.let { selectedColor = ContextCompat.getColor(context, it) }
    }

    fun setDaySelected(isSelected: Boolean, @DrawableRes backgroundRes: Int? = null) {
        this.isSelected = isSelected
        val background = backgroundRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
        if (background != null) {
            DrawableCompat.setTint(background, if (isSelected) selectedColor else unselectedColor)
            setBackground(background)
        } else {
            setBackground(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (isSelected) {
                    setColor(selectedColor)
                } else {
                    setColor(Color.TRANSPARENT)
                    setStroke(strokeWidth, unselectedColor)
                }
            })
        }
        setTextColor(if (isSelected) Color.WHITE else unselectedTextColor)
    }

    companion object {
        private const val STROKE_WIDTH_DP = 1
    }
}
