/*
 * Helper for listeners that runs a callback with the new spinner item only when it differs from
 * the old one.
 */
package com.cyvarel.ngbt.android.app.view.spinner

abstract class InfoChangeSelectionChangedListener : SimpleSelectionChangedListener() {

    fun <T> isSelectionChanged(
        oldItem: T,
        newItem: SpinnerItem<*>?,
        changeSelectionBlock: (T) -> Unit
    ): Boolean {
        // Uses equals, so for BaseEnumSpinnerItem an equal key counts as no change.
        return if (oldItem != newItem) {
            changeSelectionBlock(newItem as T)
            true
        } else {
            false
        }
    }

}
