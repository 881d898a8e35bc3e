package com.cyvarel.ngbt.android.app.base

/**
 * A list view whose presenter can remove or refresh single items without reloading the list.
 */
interface MutableItemsView {

    /**
     * Item and position variants let a caller use whichever one it holds.
     */
    fun removeItem(item: Any?)

    fun removeItemAt(position: Int)

    fun updateItem(item: Any?)

    fun updateItemAt(position: Int)
}
