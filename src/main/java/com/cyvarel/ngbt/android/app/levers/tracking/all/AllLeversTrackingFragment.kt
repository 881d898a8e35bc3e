/*
 * Lists the tracking questions of all levers for one day and passes each answer change to the
 * presenter together with that day. The day is read once from the fragment arguments, and the same
 * Calendar is used for both loading and saving, so both refer to one day. The presenter loads the
 * rows and delivers them through setData. The adapter reports changed answers back through the
 * listener interface. A failed save ends in a short toast.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.all

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.levers.tracking.LeverTrackingActivity
import com.cyvarel.ngbt.android.app.levers.tracking.all.adapter.AllLeversTrackingAdapter
import com.cyvarel.ngbt.android.app.levers.tracking.all.adapter.AllLeversTrackingItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import java.util.Calendar

/**
 * The questions of every lever for the day of DATE_MILLIS_EXTRA, one row per lever. Every change of
 * an answer is saved at once.
 */
class AllLeversTrackingFragment :
    BaseMvpLceListFragment<LeverTrackingEntity, AllLeversTrackingView, AllLeversTrackingPresenter>(),
    AllLeversTrackingView, AllLeversTrackingItemClickListener {

    /**
     * If the argument is missing, the current time is used. lazy fixes the value on first use, so
     * a screen that stays open past midnight keeps the day it started with.
     */
    private val date: Calendar by lazy {
        (FragmentUtils.getLongArg(this, LeverTrackingActivity.DATE_MILLIS_EXTRA) ?: System.currentTimeMillis()).toCalendar()
    }

    override fun getLayoutRes() = R.layout.fragment_all_levers_tracking_lce

    override fun createPresenter() = VhpApplication.getAppComponents().allLeversTrackingPresenter()

    override fun createAdapter() = AllLeversTrackingAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.track_all_levers_title))
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, date)
    }

    /**
     * Every load brings all levers, so the rows shown before are dropped first.
     */
    override fun setData(data: List<LeverTrackingEntity>) {
        // adapter is nullable here; when it is null, nothing is cleared and the base class
        // receives the new list alone.
        adapter?.clearAdapter()
        super.setData(data)
    }

    override fun onQuestionAnswersClicked(leverType: LeverType, question: LeverQuestionEntity) {
        // The same date as the load is passed, so the answer is stored for the day that is shown.
        presenter.updateLeverQuestionAnswers(leverType, question, date)
    }

    override fun showUpdateAnswersError() {
        context?.showShortToast(R.string.lever_answers_not_saved)
    }
}
