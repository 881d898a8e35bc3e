/*
 * Loads the levers progress report through the presenter, both on first show and on each pull to
 * refresh. The lever list goes to the adapter, the total score to the status text, and a
 * motivation message is picked from three score bands. The refresh indicator is stopped when data
 * arrives and when an error is shown, so it never keeps spinning after a finished load.
 */
package com.cyvarel.ngbt.android.app.levers.progress

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentLeversProgressReportBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.levers.progress.adapter.LeversProgressReportAdapter
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressReportEntity

/**
 * Lifetime progress of every lever with the patient's total score and a word of encouragement that
 * follows the score.
 */
class LeversProgressReportFragment :
    BaseLceFragment<SwipeRefreshLayout, LeverProgressReportEntity, LeversProgressReportView, LeversProgressReportPresenter>(),
    LeversProgressReportView, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentLeversProgressReportBinding
    private val adapter = LeversProgressReportAdapter()

    override fun getLayoutRes() = R.layout.fragment_levers_progress_report

    override fun createPresenter() = VhpApplication.getAppComponents().leversProgressReportPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeversProgressReportBinding.bind(view)
        activity?.setToolbarTitle(getString(R.string.lever_progress_report_title))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        contentView.setOnRefreshListener(this)
        loadData(false)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: LeverProgressReportEntity) {
        // Stopped here as well as in showError, because either one can end a pull to refresh.
        contentView.isRefreshing = false
        adapter.setItems(data.levers)
        binding.progressStatus.text = getString(R.string.lever_progress_total_score, data.totalScore)
        binding.motivationMessage.setText(
            when {
                // Example: a score of 20 gets the low message, 50 the medium one, and 67 the high
                // one, since 67 is not below HIGH_SCORE_LIMIT.
                data.totalScore < LOW_SCORE_LIMIT -> R.string.lever_progress_motivation_low
                data.totalScore < HIGH_SCORE_LIMIT -> R.string.lever_progress_motivation_medium
                else -> R.string.lever_progress_motivation_high
            }
        )
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        // The indicator is cleared before the base class shows the error.
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    companion object {
        /**
         * Scores below 34 count as low, 34 to 66 as medium, and 67 and above as high.
         */
        private const val LOW_SCORE_LIMIT = 34
        private const val HIGH_SCORE_LIMIT = 67
    }
}
