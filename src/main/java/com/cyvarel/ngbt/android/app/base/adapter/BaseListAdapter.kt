/*
 * Keeps a RecyclerView adapter's rows in a private mutable list and pairs each change to that list
 * with the matching notify call, so the data and the view stay in step. A row is bound by passing
 * the item at its position to the holder's bind.
 */
package com.cyvarel.ngbt.android.app.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<E : Any, H: BaseListViewHolder<E>> : RecyclerView.Adapter<H>() {

    private val itemList = mutableListOf<E>()

    val items: List<E>
        get() = itemList

    /**
     * Copies the given elements, so later changes to the caller's list don't reach the adapter.
     */
    fun setItems(value: List<E>) {
        itemList.clear()
        itemList.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        holder.bind(itemList[position])
    }

    open fun addItems(items: List<E>?) {
        items?.let {
            if (it.isNotEmpty()) {
                // New rows start where the list used to end, e.g. 5 items plus 3 reports an insert
                // of 3 at position 5.
                val previousSize = itemList.size
                itemList.addAll(it)
                notifyItemRangeInserted(previousSize, it.size)
            }
        }
    }

    open fun addItem(entity: E) {
        itemList.add(entity)
        notifyItemInserted(itemList.size - 1)
    }

    open fun removeItem(item: E?) {
        val position = itemList.indexOf(item)
        if (position >= 0) removeItemAt(position)
    }

    open fun notifyItemChanged(item: E?) {
        val position = itemList.indexOf(item)
        if (position >= 0) this.notifyItemChanged(position)
    }

    open fun removeItemAt(position: Int) {
        if (position in itemList.indices) {
            itemList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    open fun clearAdapter() {
        itemList.clear()
        notifyDataSetChanged()
    }

    open fun getItemAt(position: Int): E? {
        return if (position in itemList.indices) itemList[position] else null
    }
}
