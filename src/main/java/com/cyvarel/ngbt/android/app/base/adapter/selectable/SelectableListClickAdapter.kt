package com.cyvarel.ngbt.android.app.base.adapter.selectable

/**
 * The adapter that handles the clicks of its selectable rows.
 */
interface SelectableListClickAdapter<T : SelectableItem> {

    /**
     * Passed the clicked row's holder rather than its item.
     */
    fun onItemViewHolderClick(viewHolder: SelectableItemViewHolder<T>)
}
