/*
 * A list model with a flippable selection flag and display text built from a Context.
 */
package com.cyvarel.ngbt.android.app.base.adapter.selectable

import android.content.Context

interface SelectableItem {

    var isSelected: Boolean

    fun toggle() {
        isSelected = !isSelected
    }

    fun getText(context: Context): String
}
