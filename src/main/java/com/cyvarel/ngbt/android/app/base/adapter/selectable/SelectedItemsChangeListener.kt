package com.cyvarel.ngbt.android.app.base.adapter.selectable

/**
 * Receives the whole selection each time it changes.
 */
interface SelectedItemsChangeListener<T> {

    /**
     * Holds all selected items, so a receiver needn't keep track of earlier calls.
     */
    fun onSelectedItemsChanged(selectedItems: List<T>)
}
