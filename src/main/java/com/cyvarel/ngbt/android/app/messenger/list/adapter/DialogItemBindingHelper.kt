package com.cyvarel.ngbt.android.app.messenger.list.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.R

/**
 * Values of the dialog row (item_dialog) that its binding computes.
 */
object DialogItemBindingHelper {

    /**
     * Row background: unread dialogs stand out, group emails have their own shade, read dialogs
     * are plain.
     */
    @JvmStatic
    fun getDialogColor(context: Context, isNew: Boolean, isGroupEmail: Boolean): ColorDrawable {
        // Order matters: an unread group email gets the unread color, because isNew is checked
        // first.
        val colorRes = when {
            isNew -> R.color.dialog_new_background
            isGroupEmail -> R.color.dialog_group_background
            else -> R.color.white
        }
        return ColorDrawable(ContextCompat.getColor(context, colorRes))
    }
}
