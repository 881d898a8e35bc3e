/*
 * Shows a list of selectable filter items loaded through a presenter and reports the user's
 * selection to an outside listener. A selection handed in with setItems is kept in selectedItems
 * and pushed into the adapter once the view exists. Every click re-reads the adapter's selection
 * and forwards it. loadData empties the adapter, then asks the presenter for data with a request
 * built from the subclass's media type and the folder id read in onCreate. Subclasses choose the
 * media type, single or multiple selection, and the presenter.
 */
package com.cyvarel.ngbt.android.app.library.filter.list

import android.os.Bundle
import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.selectable.SelectableItem
import com.cyvarel.ngbt.android.app.base.adapter.selectable.SelectableListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.selectable.SelectedItemsChangeListener
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.model.BaseSelectableItem
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.FilterListRequestData
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

abstract class FilterListFragment<E : BaseSelectableItem, V : BaseFilterLceView<E>,
        P : FilterListPresenter<E, V>> : BaseMvpLceListFragment<E, V, P>(), BaseFilterLceView<E>,
    ListItemClickListener<E> {

    /**
     * Notified only from onItemClick, and only when one has been set.
     */
    private var selectedItemsChangeListener: SelectedItemsChangeListener<E>? = null

    /**
     * Survives view recreation and is replaced by the adapter's current selection on each click.
     */
    private var selectedItems: MutableList<E> = arrayListOf()

    /**
     * Stays -1 when the fragment has no "MEDIA_FOLDER" argument.
     */
    protected var categoryFolderId: Int = -1

    /**
     * Passed to the adapter in createAdapter to choose single or multiple selection.
     */
    protected abstract val isSingleSelected: Boolean

    protected abstract fun getMediaType(): MediaType?

    fun <T : SelectableItem> setItemsChangeListener(listener: SelectedItemsChangeListener<T>) {
        // Stored for this fragment's item type E, so the caller must pass a listener for the same
        // item type.
        selectedItemsChangeListener = listener as SelectedItemsChangeListener<E>
    }

    fun <T> setItems(items: List<T>) {
        // Copies the list. The adapter only receives it in onViewCreated, so it must be called
        // before the view is created to show up as selected.
        selectedItems = items.toMutableList() as MutableList<E>
    }

    fun clearSelection() {
        (adapter as SelectableListAdapter<*>).deselectAll()
        // Clears both the adapter's selection and the stored copy without notifying the listener.
        if (selectedItems.isNotEmpty()) selectedItems.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves categoryFolderId at -1.
        FragmentUtils.getIntArg(this, "MEDIA_FOLDER")?.let {
            categoryFolderId = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCurrentSelectedItems()
    }

    override fun onItemClick(item: E) {
        selectedItemsChangeListener?.let {
            // Takes the adapter's selection after this click and drops null entries before handing
            // the list to the listener.
            selectedItems = (adapter as SelectableListAdapter<E>).currentSelectedItems.filterNotNull().toMutableList()
            it.onSelectedItemsChanged(selectedItems)
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // The null-safe call skips clearing when no adapter exists yet.
        adapter?.clearAdapter()
        presenter.loadData(pullToRefresh, getRequestData())
    }

    private fun initCurrentSelectedItems() {
        if (selectedItems.isNotEmpty()) (adapter as SelectableListAdapter<E>).initCurrentSelectedItems(selectedItems)
    }

    override fun handleEmptyView() {
        emptyViewText?.setText(R.string.no_filter_items)
    }

    protected open fun getRequestData(): FilterListRequestData {
        // With no folder argument this requests skip 0, take 1000, the subclass media type and
        // folder -1.
        return FilterListRequestData(
            skipItems = DEFAULT_SKIP_ITEMS,
            takeItems = DEFAULT_TAKE_ITEMS,
            mediaType = getMediaType(),
            folderId = categoryFolderId
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_media_filter_list
    }

    override fun createAdapter(): SelectableListAdapter<E> {
        return SelectableListAdapter(requireContext(), this, isSingleSelected)
    }

    companion object {

        private const val DEFAULT_SKIP_ITEMS = 0
        /**
         * Together with a skip of 0, one request asks for up to 1000 items.
         */
        private const val DEFAULT_TAKE_ITEMS = 1000

    }
}
