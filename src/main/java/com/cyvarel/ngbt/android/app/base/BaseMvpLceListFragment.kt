/*
 * Base list screen for Mosby LCE views. On view creation it wires a RecyclerView, its adapter and
 * optional empty-state views, and it hooks up pull-to-refresh when the content view is a
 * SwipeRefreshLayout. Data is reloaded on every onStart unless a subclass opts out or a flag
 * suppresses it. Loaded lists are appended to the adapter, so each load path clears the adapter
 * first. setData then stops the refresh spinner and toggles the empty view, and item removals
 * recheck the empty state.
 */
package com.cyvarel.ngbt.android.app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.utils.LogUtils

abstract class BaseMvpLceListFragment<E : Any, V : MvpLceView<List<E>>, P : MvpPresenter<V>> :
    BaseLceFragment<ViewGroup, List<E>, V, P>(), MutableItemsView, SwipeRefreshLayout.OnRefreshListener {
    protected var recyclerView: RecyclerView? = null
    protected var adapter: BaseListAdapter<E, *>? = null
    protected var emptyView: View? = null
    protected var emptyViewText: TextView? = null
    protected var emptyViewTryAgainText: TextView? = null
    /**
     * When true, the next reloadListData skips loading; it is reset afterwards in every case, so
     * it suppresses exactly one reload.
     */
    protected var isLoadDataAfterOnResult = false
    protected open fun isReloadDataAfterOnStart() = true

    /**
     * False whenever the content view is not a SwipeRefreshLayout.
     */
    protected val isContentViewRefreshing: Boolean
        get() = if (contentView is SwipeRefreshLayout) (contentView as SwipeRefreshLayout).isRefreshing else false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        emptyView = view.findViewById(R.id.emptyView)
        emptyViewText = view.findViewById(R.id.emptyViewText)
        emptyViewTryAgainText = view.findViewById(R.id.emptyViewTryAgainText)
        // The layout manager is attached before initRecyclerView, so subclass setup can rely on
        // it; the adapter is created afterwards.
        recyclerView?.layoutManager = createRecyclerViewLayoutManager()
        initRecyclerView()
        adapter = createAdapter()
        recyclerView?.adapter = adapter
        // Pull-to-refresh is wired only when the content view is a SwipeRefreshLayout; otherwise
        // the view never calls onRefresh.
        if (contentView is SwipeRefreshLayout) {
            (contentView as SwipeRefreshLayout?)?.setOnRefreshListener(this)
        }
    }

    protected open fun initRecyclerView() {}
    override fun onStart() {
        super.onStart()
        if (isReloadDataAfterOnStart()) {
            reloadListData()
        }
    }

    override fun setData(data: List<E>) {
        // addItems appends, which is why loads clear the adapter first: a 3-item result into a
        // cleared adapter gives 3 rows, but into an uncleared one gives 6.
        setDataToAdapter(data.toMutableList())
        clearRefreshing()
        setupEmptyView()
    }

    protected open fun setDataToAdapter(data: MutableList<E>) {
        adapter?.addItems(data)
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        if (pullToRefresh) {
            clearRefreshing()
        }
        // The empty view is hidden so it is not shown together with the error.
        if (emptyView != null) {
            emptyView?.visibility = View.GONE
        }
        // The parent always receives pullToRefresh as false, however the failed load was started.
        super.showError(e, false)
    }

    protected open fun reloadListData() {
        LogUtils.d("VHP_LOG", "isLoadDataAfterOnResult=$isLoadDataAfterOnResult")
        LogUtils.d("VHP_LOG", "contentView.isRefreshing()=$isContentViewRefreshing")
        // The load is skipped while a swipe refresh is running, so onStart does not clear the list
        // that the refresh is filling.
        if (!isLoadDataAfterOnResult && !isContentViewRefreshing) {
            adapter?.clearAdapter()
            loadData(false)
        }
        isLoadDataAfterOnResult = false
    }

    override fun onRefresh() {
        // This clears the adapter and loads with pullToRefresh set to true, so setData
        // fills the list from scratch.
        adapter?.clearAdapter()
        loadData(true)
    }

    override fun removeItem(item: Any?) {
        adapter?.removeItem(item as E?)
        // Rechecks the empty state, so removing the last item shows the empty view.
        setupEmptyView()
    }

    override fun removeItemAt(position: Int) {
        adapter?.removeItemAt(position)
        setupEmptyView()
    }

    override fun updateItem(item: Any?) {
        adapter?.notifyItemChanged(item as E?)
    }

    override fun updateItemAt(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    protected open fun setupEmptyView() {
        setupEmptyView(adapter)
    }

    protected open fun setupEmptyView(mAdapter: RecyclerView.Adapter<*>?) {
        if (emptyView != null) {
            // For a null adapter itemCount == 0 is false, so the empty view is hidden and
            // handleEmptyView is not called.
            emptyView?.visibility = if (mAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
        if (mAdapter?.itemCount == 0) {
            handleEmptyView()
        }
    }

    /**
     * Hook that runs only when the adapter has no items.
     */
    protected open fun handleEmptyView() {}
    protected open fun clearRefreshing() {
        // Does nothing unless the content view is a SwipeRefreshLayout that is currently
        // refreshing.
        if (isContentViewRefreshing) {
            if (contentView is SwipeRefreshLayout) {
                (contentView as SwipeRefreshLayout?)?.isRefreshing = false
            }
        }
    }

    /**
     * Default is a vertical LinearLayoutManager; subclasses can return a grid or other manager.
     */
    protected open fun createRecyclerViewLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    protected abstract fun createAdapter(): BaseListAdapter<E, *>?
}
