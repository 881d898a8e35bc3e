package com.cyvarel.ngbt.android.app.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.inflate

/**
 * List adapter that shows a footer row while the next page loads ([isLoadMore]). The footer has
 * the view type [LOAD_MORE_VIEW_TYPE]; subclasses that type their items must keep that value for
 * it.
 */
abstract class BaseLoadMoreListAdapter<E : Any, H : BaseListViewHolder<E>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW_TYPE = 0
        /**
         * Any view type a subclass returns must differ from -1, or those rows would get the footer
         * holder.
         */
        const val LOAD_MORE_VIEW_TYPE = -1
    }

    /**
     * Private, so every change goes through the methods below, which send the matching notify
     * call.
     */
    private val itemList = mutableListOf<E>()

    /**
     * The live list itself, not a copy. It changes as items are added or removed.
     */
    val items: List<E>
        get() = itemList

    var isLoadMore: Boolean = false
        set(newValue) {
            if (field != newValue) {
                // Set before notifying, so itemCount already counts the footer, or no longer does,
                // when RecyclerView asks.
                field = newValue
                // The footer sits right after the last item, so the item count is its position.
                if (field) notifyItemInserted(itemList.size) else notifyItemRemoved(itemList.size)
            }
        }

    override fun getItemCount() = itemList.size + if (isLoadMore) 1 else 0

    /**
     * Only the last row can be the footer. With isLoadMore false, every row is an item.
     */
    override fun getItemViewType(position: Int): Int =
        if (isLoadMore && position == itemCount - 1) LOAD_MORE_VIEW_TYPE else ITEM_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LOAD_MORE_VIEW_TYPE) {
            LoadMoreViewHolder(parent.inflate(R.layout.item_load_more))
        } else {
            onCreateItemViewHolder(parent, viewType)
        }

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): H

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row has no model and is not bound.
        if (position < itemList.size) {
            @Suppress("UNCHECKED_CAST")
            onBindItemViewHolder(holder as H, position)
        }
    }

    protected open fun onBindItemViewHolder(holder: H, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * Appends the next page.
     */
    open fun addItems(items: List<E>?) {
        if (!items.isNullOrEmpty()) {
            // Example: 20 items plus a page of 10 inserts positions 20 to 29, and a shown footer
            // moves to 30.
            val previousSize = itemList.size
            itemList.addAll(items)
            notifyItemRangeInserted(previousSize, items.size)
        }
    }

    open fun removeItem(item: E?) {
        // Found by equals, so only the first equal item goes. An item not in the list changes
        // nothing.
        val position = itemList.indexOf(item)
        if (position >= 0) {
            itemList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    open fun clearAdapter() {
        itemList.clear()
        // The footer stays if it was shown, because isLoadMore is left as it was.
        notifyDataSetChanged()
    }
}
