package com.cyvarel.ngbt.android.app.activity.fitbit.base

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * A pull-to-refresh list of the patient's Fitbit activities.
 */
abstract class BaseFitbitFragment<M : Any, V : MvpLceView<List<M>>, P : BaseFitbitPresenter<M, V>> :
    BaseMvpLceListFragment<M, V, P>() {

    override fun getLayoutRes(): Int = R.layout.fragment_fitbit_list

    override fun loadData(pullToRefresh: Boolean) {
        // A refresh replaces the rows instead of appending to them.
        if (pullToRefresh) adapter?.clearAdapter()
        // pullToRefresh is passed on so the presenter keeps the content visible and shows the
        // refresh indicator.
        presenter.loadData(pullToRefresh)
    }
}
