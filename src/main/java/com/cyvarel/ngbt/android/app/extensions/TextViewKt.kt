package com.cyvarel.ngbt.android.app.extensions

import android.widget.TextView
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

/**
 * Method used to show an icon at the start of the input text.
 */
fun TextView.setDrawableStart(drawableRes: Int) = when {
    // In RTL the start edge is the right side, so the icon goes in the right slot of the left,
    // top, right, bottom parameters.
    LocaleUtils.isRtlLocale() -> setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    else -> setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * Method used to show an icon at the end of the input text.
 */
fun TextView.setDrawableEnd(drawableRes: Int) = when {
    // Mirrors setDrawableStart: in RTL the end edge is the left side.
    LocaleUtils.isRtlLocale() -> setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    else -> setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}

/**
 * Method used to show an icon at the top of the input text.
 */
fun TextView.setDrawableTop(drawableRes: Int) =
    setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

/**
 * Method used to show an icon at the bottom of the input text.
 */
fun TextView.setDrawableBottom(drawableRes: Int) =
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes)
