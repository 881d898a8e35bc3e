/*
 * Shows weekly progress rows as an endlessly scrolling list: the fragment asks the presenter for
 * pages of ten entries, and MyzoneWeeklyProgressAdapter turns each entry into a row.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseEndlessListFragment
import com.cyvarel.ngbt.android.app.myzone.weekly.adapter.MyzoneWeeklyProgressAdapter
import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivityEntity

class MyzoneWeeklyProgressFragment :
        BaseEndlessListFragment<WeeklyProgressActivityEntity, MyzoneWeeklyProgressView, MyzoneWeeklyProgressPresenter>(),
        MyzoneWeeklyProgressView {

    override fun getLayoutRes(): Int = R.layout.fragment_my_zone_weekly_progress_lce

    override fun createPresenter(): MyzoneWeeklyProgressPresenter =
            VhpApplication.getAppComponents().myzoneWeeklyProgressPresenter()

    override fun createAdapter(): MyzoneWeeklyProgressAdapter = MyzoneWeeklyProgressAdapter()

    override fun loadData(pullToRefresh: Boolean) {
        super.loadData(pullToRefresh)
        // Pull to refresh empties the list before the first page is requested again, so the
        // refreshed rows replace the old ones.
        if (pullToRefresh) adapter?.clearAdapter()
        presenter.loadData(pullToRefresh, false, 0, 10)
    }

    override fun loadMoreData() {
        // The number of rows already loaded becomes the skip offset: with 20 rows shown, the
        // request is skip 20, take 10. A null adapter gives skip 0.
        presenter.loadData(false, true, adapter?.itemCount ?: 0, 10)
    }
}
