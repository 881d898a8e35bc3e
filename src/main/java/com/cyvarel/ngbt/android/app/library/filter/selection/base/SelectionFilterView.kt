package com.cyvarel.ngbt.android.app.library.filter.selection.base

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The filter choices of one media list, with the number of results they would give.
 */
interface SelectionFilterView : MvpView {

    /**
     * True right after the filter was cleared: no count is asked for then.
     */
    val isFilterClear: Boolean

    /**
     * The number of media the current choices give; negative when there is nothing to count.
     */
    fun setResultsToView(count: Int)
}
