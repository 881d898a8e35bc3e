package com.cyvarel.ngbt.android.app.view.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.databinding.AppointmentDetailsBinding

/**
 * The details of an appointment being booked: an icon with its caption on top (the call type) and
 * up to five text lines below. Setters only record the new content; [refresh] shows it, so a
 * screen can change several parts and redraw once.
 */
class DetailsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AppointmentDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private val lineViews: List<TextView> =
        listOf(binding.line1, binding.line2, binding.line3, binding.line4, binding.line5)

    private val lineTexts = arrayOfNulls<CharSequence>(lineViews.size)
    /**
     * Every line starts VISIBLE; a line that has text shows unless setVisibility says otherwise.
     */
    private val lineVisibilities = IntArray(lineViews.size) { View.VISIBLE }

    @DrawableRes
    private var drawableTopRes: Int = 0

    @StringRes
    private var imageTextRes: Int = 0

    /**
     * Setters change nothing on screen until refresh().
     */
    fun setDrawableTop(@DrawableRes drawableRes: Int) {
        drawableTopRes = drawableRes
    }

    fun setImageTxt(@StringRes textRes: Int) {
        imageTextRes = textRes
    }

    /**
     * line is 0-based, from 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
     */
    fun setLineTxt(line: Int, text: CharSequence?) {
        lineTexts[line] = text
    }

    /**
     * An overload of View.setVisibility that takes a line index; the one-argument form still
     * applies to the whole block.
     */
    fun setVisibility(line: Int, visibility: Int) {
        lineVisibilities[line] = visibility
    }

    fun refresh() {
        with(binding.imageTextView) {
            // A 0 drawable removes the top icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableTopRes, 0, 0)
            // 0 means no caption and clears any earlier one.
            if (imageTextRes != 0) setText(imageTextRes) else text = null
        }
        // A null or empty text makes the line GONE, whatever visibility was set for it.
        lineViews.forEachIndexed { index, view ->
            view.text = lineTexts[index]
            // A line without text takes no space.
            view.visibility = if (lineTexts[index].isNullOrEmpty()) View.GONE else lineVisibilities[index]
        }
    }
}
