/*
 * Adds an optional image above the appointment dialog's message. The Builder writes a drawable and
 * a tint colour resource into the arguments bundle. onViewCreated reads them back after the parent
 * has built its views, then inserts an ImageView into the content container.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment

/**
 * The appointment dialog with a picture above its message, optionally tinted, used to invite the
 * patient to the health background questionnaire.
 */
class HealthBackgroundDialog : AppointmentDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and 0 both mean no image, since 0 is not a valid resource id.
        val imageRes = arguments?.getInt(IMAGE_RES) ?: 0
        if (imageRes != 0) {
            addImage(view, imageRes, arguments?.getInt(IMAGE_TINT_COLOR_RES) ?: 0)
        }
    }

    private fun addImage(view: View, @DrawableRes imageRes: Int, @ColorRes tintColorRes: Int) {
        // Gives up quietly if the parent layout has no contentView container.
        val contentView = view.findViewById<ViewGroup>(R.id.contentView) ?: return
        val imageView = ImageView(view.context).apply {
            setImageResource(imageRes)
            if (tintColorRes != 0) {
                // A tint of 0 keeps the drawable's own colours; any other value paints the image
                // in that one colour.
                setColorFilter(ContextCompat.getColor(view.context, tintColorRes))
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = android.view.Gravity.CENTER_HORIZONTAL }
        }
        // The picture goes right above the message.
        val messageView = view.findViewById<View>(R.id.confirmMessage)
        // If the message view is missing or not a direct child of contentView, indexOfChild
        // returns -1 or is skipped, and the image goes first at index 0.
        val index = messageView?.let { contentView.indexOfChild(it) }?.takeIf { it >= 0 } ?: 0
        contentView.addView(imageView, index)
    }

    class Builder : AppointmentDialog.Builder() {

        @DrawableRes
        private var imageRes: Int = 0

        @ColorRes
        private var imageTintColorRes: Int = 0

        fun setImageRes(@DrawableRes imageRes: Int): Builder {
            this.imageRes = imageRes
            return this
        }

        fun setImageTintColorRes(@ColorRes imageTintColorRes: Int): Builder {
            this.imageTintColorRes = imageTintColorRes
            return this
        }

        override fun instantiateDialog(): BaseDialogFragment = HealthBackgroundDialog()

        /**
         * Builds on the parent's bundle so all appointment keys stay in place. Both image values
         * are always written, as 0 when never set.
         */
        override fun prepareDialogArguments(): Bundle = super.prepareDialogArguments().apply {
            putInt(IMAGE_RES, imageRes)
            putInt(IMAGE_TINT_COLOR_RES, imageTintColorRes)
        }
    }

    companion object {
        private const val IMAGE_RES = "IMAGE_RES"
        private const val IMAGE_TINT_COLOR_RES = "IMAGE_TINT_COLOR_RES"
    }
}
