/*
 * Shows selectable items as checked text rows in single-select or multi-select mode, with an
 * optional leading select-all row in multi-select mode. currentSelectedItems tracks the items
 * whose isSelected flag is set. Each row's clicks come back through onItemViewHolderClick, which
 * updates the flags and the list, refreshes rows and then notifies itemClickListener. isSelectAll
 * is recomputed whenever the select-all row binds, and it decides whether items added later start
 * out selected.
 */
package com.cyvarel.ngbt.android.app.base.adapter.selectable

import android.content.Context
import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.extensions.inflate
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

open class SelectableListAdapter<T : SelectableItem>(private val context: Context,
                                                     private val itemClickListener: ListItemClickListener<T>?,
                                                     private val isSingleSelected: Boolean = false) : BaseListAdapter<T, SelectableItemViewHolder<T>>(), SelectableListClickAdapter<T> {

    var currentSelectedItems: MutableList<T?> = mutableListOf()
        private set

    open var isSelectAllItemVisible = true
    var defaultSelectedItem: T? = null

    private var isSelectAll: Boolean = false

    private val selectAllColorHex: String by lazy {
        AppUtils.getHexColorString(context, R.color.txt_color4)
    }

    /**
     * With a non-empty list, the selection is rebuilt from the items already flagged. With null or
     * empty input, only selectDefault runs, which appends to the existing selection rather than
     * replacing it.
     */
    fun initCurrentSelectedItems(items : List<T>? ) {
        if (!items.isNullOrEmpty()) {
            currentSelectedItems = items.filter { it.isSelected }.toMutableList()
        } else {
            selectDefault()
        }
    }

    /**
     * While select-all is active in multi-select mode, incoming items are flagged and appended to
     * the selection without duplicates before super stores them.
     */
    override fun addItems(items: List<T>?) {
        if (!isSingleSelected && isSelectAll) {
            items?.forEach {
                it!!.isSelected = true
                if (!currentSelectedItems.contains(it)) {
                    currentSelectedItems.add(it)
                }
            }
        }

        super.addItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemViewHolder<T> {
        val inflaterView = parent.inflate(R.layout.item_checked_text)
        return SelectableItemViewHolder(inflaterView, this)
    }

    override fun onBindViewHolder(holder: SelectableItemViewHolder<T>, position: Int) {

        // In multi-select mode the first row is the "select all" item, so item rows are shifted by one
        if (isSingleSelected || !isSelectAllItemVisible) {
            bindItem(holder, position)
        } else if (position == 0) {
            bindSelectAll(holder)
        } else {
            bindItem(holder, position - 1)
        }
    }

    private fun bindSelectAll(holder: SelectableItemViewHolder<T>) {
        val selectAll = context.getString(R.string.select_all, selectAllColorHex)
        isSelectAll = checkSelectedItemsInCurrent()
        holder.bindSelectAll(StringUtils.fromHtml(selectAll), isSelectAll)
    }

    /**
     * Returns true only when every current item is in the selection. For example, with 3 items and
     * 2 selected, the size check returns false without scanning. With no items, the result is
     * true.
     */
    private fun checkSelectedItemsInCurrent(): Boolean {
        return if (currentSelectedItems.size >= items.size) {
            items.all { currentSelectedItems.contains(it) }
        } else {
            false
        }
    }

    private fun bindItem(holder: SelectableItemViewHolder<T>, position: Int) {
        val item = items[position]

        holder.bind(item!!)

        // The selection entry's flag is written to both the model and the check mark. Items that
        // are not in the selection keep the state that bind took from their own flag.
        if (currentSelectedItems.contains(item)) {
            holder.setChecked(currentSelectedItems[currentSelectedItems.indexOf(item)]!!.isSelected)
        }
    }

    override fun getItemCount(): Int {
        // The select-all row is counted only when it is visible, in multi-select mode, and at
        // least one item exists. For example, 5 items give 6 rows, and 0 items give 0 rows.
        val selectAllItemCount = if (isSingleSelected || !isSelectAllItemVisible) 0 else if (super.getItemCount() == 0) 0 else 1
        return super.getItemCount() + selectAllItemCount
    }

    override fun onItemViewHolderClick(viewHolder: SelectableItemViewHolder<T>) {

        when {
            isSingleSelected -> {
                onClickItemSingleSelected(viewHolder)
            }
            viewHolder.absoluteAdapterPosition == 0 && isSelectAllItemVisible -> {
                onClickSelectAll(viewHolder)
            }
            else -> {
                onClickItem(viewHolder)
            }
        }
    }

    private fun onClickSelectAll(viewHolder: SelectableItemViewHolder<T>) {
        viewHolder.toggle()
        // isSelectAll follows the row's new check state, so items added later through addItems are
        // selected as well.
        isSelectAll = viewHolder.isChecked

        if (viewHolder.isChecked) {
            selectAll()
        } else {
            clearSelections()
        }

        // A null item tells the listener that the change came from the select-all row.
        itemClickListener?.onItemClick(null)
    }

    /**
     * Every item is cleared before the clicked one is toggled, so at most one item stays selected.
     * Clicking the already selected item leaves it selected, because its flag is cleared first and
     * then toggled back on.
     */
    private fun onClickItemSingleSelected(viewHolder: SelectableItemViewHolder<T>) {
        items.forEach {
            it!!.isSelected = false
            currentSelectedItems.remove(it)
        }
        notifyDataSetChanged()
        onClickItem(viewHolder)
    }

    private fun onClickItem(viewHolder: SelectableItemViewHolder<T>) {
        viewHolder.toggle()
        val item = viewHolder.model
        item.toggle()

        if (item.isSelected) {
            currentSelectedItems.add(item)
        } else {
            currentSelectedItems.remove(item)
        }
        // Refreshing row 0 makes the select-all row rebind and recompute isSelectAll.
        checkSelectedAll()

        itemClickListener?.onItemClick(item)
    }

    private fun checkSelectedAll() {
        if (!isSingleSelected && isSelectAllItemVisible) {
            notifyItemChanged(0)
        }
    }

    fun deselectAll() {
        // Clearing isSelectAll stops items added later from arriving already selected.
        isSelectAll = false
        clearSelections()
    }

    private fun clearSelections() {
        items.forEach {
            it!!.isSelected = false
        }
        currentSelectedItems.clear()

        // The default is added back only if its flag is still true, which cannot hold if that same
        // object is in items.
        selectDefault()

        notifyDataSetChanged()
    }

    private fun selectAll() {
        items.forEach {
            it!!.isSelected = true
        }
        currentSelectedItems.clear()
        // The selection becomes exactly the current items, dropping any default or earlier entries
        // that are not in the list.
        currentSelectedItems.addAll(items)

        notifyDataSetChanged()
    }

    private fun selectDefault() {
        defaultSelectedItem?.let {
            if (it.isSelected) {
                currentSelectedItems.add(it)
            }
        }
    }
}
