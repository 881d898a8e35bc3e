/*
 * Shows the lever priorities screen. The presenter comes from the app component,
 * LeversPrioritiesAdapter draws the rows, and loadData forwards to the presenter, whose results
 * come back through setData. When the view is created, it sets the toolbar title and fills the
 * instructions with the presenter's limit of primary levers.
 */
package com.cyvarel.ngbt.android.app.priorities

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentLeversPrioritiesBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.priorities.adapter.LeversPrioritiesAdapter
import com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel

/**
 * The levers the patient may mark as primary, up to three; opened from the settings.
 */
class LeversPrioritiesFragment : BaseMvpLceListFragment<LeverPriorityModel, LeversPrioritiesView, LeversPrioritiesPresenter>(),
    LeversPrioritiesView {

    override fun getLayoutRes() = R.layout.fragment_levers_priorities

    override fun createPresenter() = VhpApplication.getAppComponents().leversPrioritiesPresenter()

    override fun createAdapter() = LeversPrioritiesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.levers_priorities_title))
        // The limit is read from the presenter's constant, here 3, so the text and the presenter's
        // own check use the same number.
        FragmentLeversPrioritiesBinding.bind(view).instructionsText.text =
            getString(R.string.levers_priorities_instructions, LeversPrioritiesPresenter.PRIMARY_LEVERS_LIMIT)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    /**
     * Every load brings all levers, so the rows shown before are dropped first.
     */
    override fun setData(data: List<LeverPriorityModel>) {
        // When adapter is null, nothing is cleared, and super.setData still runs.
        adapter?.clearAdapter()
        super.setData(data)
    }
}
