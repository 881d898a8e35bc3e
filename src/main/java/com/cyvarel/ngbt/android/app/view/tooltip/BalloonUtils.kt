/*
 * Builds a tooltip as a padded TextView with a rounded background inside a PopupWindow sized to
 * its content; getBalloon only calls the Balloon constructor. Each Balloon registers a lifecycle
 * observer as it is built, and both that observer and a tap on the text lead to dismiss. Nothing
 * is shown until showAlignTop is called, which measures the text on each call to place the popup
 * above the anchor.
 */
package com.cyvarel.ngbt.android.app.view.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tooltips ("balloons"): a short text in a dark rounded box shown next to a view. A tap anywhere
 * closes it, and it closes with the lifecycle it was made for.
 */
object BalloonUtils {

    private const val PADDING_DP = 8
    private const val CORNER_RADIUS_DP = 6f
    private const val MARGIN_DP = 4
    private const val BACKGROUND_COLOR = 0xE6333333.toInt()

    /**
     * Lets Java callers write BalloonUtils.getBalloon(...) rather than going through INSTANCE.
     */
    @JvmStatic
    fun getBalloon(context: Context, lifecycleOwner: LifecycleOwner, text: String): Balloon =
        Balloon(context, lifecycleOwner, text)

    class Balloon internal constructor(context: Context, lifecycleOwner: LifecycleOwner, text: String) {

        private val density = context.resources.displayMetrics.density

        private val contentView = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            val padding = (PADDING_DP * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = CORNER_RADIUS_DP * density
                setColor(BACKGROUND_COLOR)
            }
        }

        // Focusable and outside-touchable together make a touch outside the popup dismiss it; the
        // transparent background leaves the TextView's rounded box as the only visible shape.
        private val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        init {
            // The observer stays registered, so destroying the owner closes a balloon that is
            // still open.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    dismiss()
                }
            })
            contentView.setOnClickListener { dismiss() }
        }

        /**
         * Shows the balloon above [anchor], centred on it.
         */
        fun showAlignTop(anchor: View) {
            // The popup is not laid out before it is shown, so its size is taken from an
            // unconstrained measure of the text.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Example at density 2 with a 100x40 anchor and a 60x30 balloon: xOffset is 20 and
            // yOffset is -(40 + 30 + 8) = -78, which lifts the popup from below the anchor to 8 px
            // above it.
            val xOffset = (anchor.width - contentView.measuredWidth) / 2
            val yOffset = -(anchor.height + contentView.measuredHeight + (MARGIN_DP * density).toInt())
            popupWindow.showAsDropDown(anchor, xOffset, yOffset)
        }

        fun dismiss() {
            // The guard lets a tap followed by the lifecycle's onDestroy call dismiss twice
            // without harm.
            if (popupWindow.isShowing) popupWindow.dismiss()
        }
    }
}
