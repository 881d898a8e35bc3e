/*
 * Displays lifetime goal progress items in a list with loading, content and error states. Every
 * load, whether first or pull-to-refresh, is passed to GoalsProgressPresenter, which calls back
 * with the data.
 */
package com.cyvarel.ngbt.android.app.goals.progress

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.goals.progress.adapter.GoalsProgressAdapter
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalProgressItemEntity

class GoalsProgressFragment: BaseMvpLceListFragment<GoalProgressItemEntity, GoalsProgressView, GoalsProgressPresenter>(),
    GoalsProgressView {

    override fun createPresenter() = VhpApplication.getAppComponents().presenterGoalsProgress()
    override fun createAdapter() = GoalsProgressAdapter()
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    /**
     * Clears the adapter before the base class receives the new list, so rows from an earlier load
     * are removed first.
     */
    override fun setData(data: List<GoalProgressItemEntity>) {
        adapter?.clearAdapter()
        super.setData(data)
    }

    override fun getLayoutRes() = R.layout.fragment_goals_progress_lce
}
