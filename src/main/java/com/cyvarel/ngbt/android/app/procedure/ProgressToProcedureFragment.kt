/*
 * Shows the procedure-progress screen: an expandable list of grouped items and a circular
 * indicator with a percentage label. When the view is created, the fragment asks the view model to
 * load data. The view model's live data store then delivers item groups and a progress value. Item
 * groups rebuild the adapter, and the progress value animates the circle and the label. Clicking
 * an item sends its id and answers back to the view model. The action button and the info menu
 * item each push another screen onto the back stack.
 */
package com.cyvarel.ngbt.android.app.procedure

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.FragmentProgressToProcedureBinding
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.procedure.adapter.TrackProcedureProgressAdapter
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureFragment
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel

class ProgressToProcedureFragment :
    LceViewModelListFragment<ProgressToProcedureViewModel, FragmentProgressToProcedureBinding, TrackProcedureProgressAdapter>(),
    ListItemClickListener<ProgressToProcedureItemModel> {

    override val viewModel: ProgressToProcedureViewModel by lazyViewModel()

    override val layoutId: Int
        @LayoutRes get() = R.layout.fragment_progress_to_procedure

    /**
     * Animates the percentage text from the old value to the new one. It is held so that a later
     * update or view destruction can cancel it.
     */
    private var percentAnimator : ValueAnimator? = null

    // The adapter is built in setDataToAdapter once the items arrive
    override fun createAdapter(): TrackProcedureProgressAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load is not a pull-to-refresh.
        loadData(false)
        setHasOptionsMenu(true)
        initClickListeners()
        initToolbar()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        with(viewModel.liveDataStore) {
            super.observeLiveData(owner)
            itemModels.observe(owner) { setDataToAdapter(it) }
            procedureProgress.observe(owner) { setProcedureProgress(it) }
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        viewModel.loadData(pullToRefresh)
    }

    override fun onItemClick(item: ProgressToProcedureItemModel) {
        viewModel.updateProgressAnswer(item.id, item.answerItems)
    }

    override fun onDestroyView() {
        // Cancelling stops the update listener from writing to the binding after the view is gone.
        percentAnimator?.let { animator->
            animator.cancel()
        }
        super.onDestroyView()
    }

    private fun initClickListeners() {
        binding.actionButton.setOnSingleClickListener {
            replaceMainFragment(this, EditProgressToProcedureFragment.newInstance(), addToBackStack = true)
        }
    }

    private fun initToolbar() {
        setToolbarTitle(R.string.progress_to_procedure)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.info -> {
                replaceMainFragment(this, ProgressToProcedureInfoFragment(), true)
            }
        }
        // The info case still falls through, so the base class's result is what gets returned.
        return super.onOptionsItemSelected(item)
    }

    private fun setDataToAdapter(items: List<ProgressToProcedureGroupModel>) {
        // A new adapter is built on every emission. It copies the expanded positions from the
        // previous adapter so that open groups stay open after a reload. On the first emission the
        // old adapter is null, because createAdapter returns null, so nothing is copied.
        val adapter = TrackProcedureProgressAdapter(items, this)
        this@ProgressToProcedureFragment.adapter?.let {
            adapter.setExpandedPositions(it.getExpandedPositions())
        }
        this@ProgressToProcedureFragment.adapter = adapter
        binding.recyclerView.adapter = this@ProgressToProcedureFragment.adapter
    }

    private fun setProcedureProgress(progress: Int) {
        // The start value is read before the circle is updated, so the text counts from the same
        // point. For example, going from 40 to 75, the label runs through 40 to 75 over 1000 ms.
        val from = binding.circleProgress.progress
        binding.circleProgress.setProgressWithAnimation(progress)
        // Cancelling first keeps two animators from writing the label at the same time.
        percentAnimator?.cancel()
        percentAnimator = ValueAnimator.ofInt(from, progress)
            .apply {
            duration = 1000

            addUpdateListener {
                val animatedValue = this.animatedValue as Int
                binding.centerTextPercent.text = getString(R.string.string_format_percent, animatedValue)
            }
        }
        percentAnimator?.start()
    }

}
