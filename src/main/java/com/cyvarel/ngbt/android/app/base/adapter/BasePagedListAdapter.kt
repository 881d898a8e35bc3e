/*
 * Extends a paged adapter with an optional load-more footer row after the last data row, and shows
 * a PagedList only once it reports inserted items. Item count, view type, holder creation and
 * binding all check isLoadMore, so the footer sits at the position equal to the data count.
 */
package com.cyvarel.ngbt.android.app.base.adapter

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.inflate

abstract class BasePagedListAdapter<T : Any, H : BaseListViewHolder<T>>(diffCallback: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val LOAD_MORE_VIEW_TYPE = 1
    }

    // Strong reference to the callback registered weakly on the current PagedList.
    private var pagedListCallback: PagedList.Callback? = null

    /**
     * Adding or removing the footer notifies only the single row at the data count, e.g. with 20
     * data rows the footer is row 20 and the count becomes 21.
     */
    var isLoadMore: Boolean = false
        set(newValue) {
            if (field != newValue) {
                field = newValue
                if (field) {
                    notifyItemInserted(super.getItemCount())
                } else {
                    notifyItemRemoved(super.getItemCount())
                }
            }
        }


    override fun getItemCount() = super.getItemCount() + if (isLoadMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The footer, when shown, is the last row.
        return if (isLoadMore && position == itemCount - 1) {
            LOAD_MORE_VIEW_TYPE
        } else {
            ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOAD_MORE_VIEW_TYPE) {
            onCreateLoadMoreViewHolder(parent, viewType)
        } else {
            onCreateItemViewHolder(parent, viewType)
        }
    }

    protected open fun onCreateLoadMoreViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoadMoreViewHolder(parent.inflate(R.layout.item_load_more))
    }

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): H

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has nothing to bind; every other holder came from onCreateItemViewHolder,
        // which makes the cast to H hold.
        if (!isLoadMore || position != super.getItemCount()) {
            onBindItemViewHolder(holder as H, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (!isLoadMore || position != super.getItemCount()) {
            onBindItemViewHolder(holder as H, position, payloads)
        }
    }

    protected open fun onBindItemViewHolder(holder: H, position: Int, payloads: MutableList<Any>) {
        onBindItemViewHolder(holder, position)
    }

    protected open fun onBindItemViewHolder(holder: H, position: Int) {
        // getItem may return null, e.g. for a placeholder not yet loaded, and then the holder is
        // left as it was.
        getItem(position)?.apply {
            holder.bind(this)
        }
    }

    /**
     * Registers for changes on the list instead of showing it right away; the list reaches the
     * base adapter only when it reports an insert.
     */
    fun submitList(list: PagedList<T>, recyclerView: RecyclerView?, commitCallback: (() -> Unit)? = null) {
        // Weak callback: the adapter keeps it alive until the next list is submitted, and the
        // snapshot sets the state changes are reported against.
        list.addWeakCallback(list.snapshot(), object : PagedList.Callback() {
            override fun onInserted(position: Int, count: Int) {
                // After the base adapter commits the list, the view scrolls to the first fully
                // visible row to keep its place; the layout manager must be a LinearLayoutManager
                // or the cast fails.
                this@BasePagedListAdapter.submitList(list) {
                    recyclerView?.apply {
                        val position = (this.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (position != RecyclerView.NO_POSITION) {
                            scrollToPosition(position)
                        }
                    }
                    commitCallback?.invoke()
                }
            }

            override fun onChanged(position: Int, count: Int) {
                // nothing to do
            }

            override fun onRemoved(position: Int, count: Int) {
                // nothing to do
            }

        }.also { pagedListCallback = it })
    }
}
