/*
 * Sizes a dialog's window to a fixed share of the display width, with the height wrapping its
 * content, and centres it.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.app.Dialog
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup

private const val DIALOG_DEFAULT_WIDTH_PERCENTAGE = 0.8

fun Dialog.setDefaultWidth() {
    // Does nothing when the dialog has no window.
    window?.run {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        // For example, a display 1080 px wide gives 1080 × 0.8 = 864 px.
        setLayout((size.x * DIALOG_DEFAULT_WIDTH_PERCENTAGE).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
    }
}
