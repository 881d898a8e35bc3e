package com.cyvarel.ngbt.android.app.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * List screen that loads its data page by page: when the list is scrolled near its end the next
 * page is asked for with [loadMoreData]. A page that brings no items ends the paging until the
 * next full load.
 */
abstract class BaseEndlessListFragment<E : Any, V : MvpLceView<List<E>>, P : MvpPresenter<V>> :
    BaseMvpLceListFragment<E, V, P>() {

    private var isLoadingMore = false
    /**
     * Set only by an empty page, and cleared again only by loadData.
     */
    private var isAllDataLoaded = false

    /**
     * Loads the page that follows the items shown.
     */
    protected abstract fun loadMoreData()

    override fun initRecyclerView() {
        super.initRecyclerView()
        // With no recycler view, the list never pages.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Other layout managers never start paging.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = layoutManager.itemCount
                // For example, with 20 items the next page is asked for once position 17 (20 minus
                // 3) is visible. The flags keep further scroll events from asking again.
                if (!isLoadingMore && !isAllDataLoaded && itemCount > 0 &&
                    layoutManager.findLastVisibleItemPosition() >= itemCount - VISIBLE_THRESHOLD
                ) {
                    isLoadingMore = true
                    loadMoreData()
                }
            }
        })
    }

    /**
     * A full load starts the paging again; subclasses request the first page after calling this.
     */
    override fun loadData(pullToRefresh: Boolean) {
        // Subclasses must call super, or a list that once got an empty page never pages again.
        isLoadingMore = false
        isAllDataLoaded = false
    }

    override fun setData(data: List<E>) {
        isLoadingMore = false
        // Only an empty page ends the paging; a short page does not.
        isAllDataLoaded = data.isEmpty()
        super.setData(data)
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        // Only the loading flag is cleared, so the next scroll asks for the same page again.
        isLoadingMore = false
        super.showError(e, pullToRefresh)
    }

    companion object {
        /**
         * How close to the last item the next page is asked for.
         */
        private const val VISIBLE_THRESHOLD = 3
    }
}
