/*
 * Shows a list of progress-to-procedure info items, with an action button that leaves the screen.
 * When the view is created, the fragment wires the button, sets the toolbar title and asks the
 * view model to load. The view model puts the list into its store's infoItems, and the observer
 * here passes each emitted list to the adapter.
 */
package com.cyvarel.ngbt.android.app.procedure.info

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentProgressToProcedureInfoBinding
import com.cyvarel.ngbt.android.app.procedure.info.adapter.ProgressToProcedureInfoAdapter

class ProgressToProcedureInfoFragment :
    LceViewModelListFragment<
            ProgressToProcedureInfoViewModel,
            FragmentProgressToProcedureInfoBinding,
            ProgressToProcedureInfoAdapter>() {

    override val viewModel: ProgressToProcedureInfoViewModel by lazyViewModel()

    override fun createAdapter(): ProgressToProcedureInfoAdapter {
        return ProgressToProcedureInfoAdapter()
    }

    override val layoutId: Int get() {
        return R.layout.fragment_progress_to_procedure_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initToolbar()
        // Passes false, though this override ignores the flag and always reloads the full item
        // list.
        loadData(false)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore.infoItems.observe(this) {
            // Hands the adapter a new mutable copy of each emitted list; if no adapter exists, the
            // emission is dropped.
            adapter?.setItems(it.toMutableList())
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        viewModel.loadProgressToProcedureInfoItems()
    }

    private fun initClickListeners() {
        // Only triggers the activity's back handling, and does nothing when the fragment has no
        // activity.
        binding.btnAction.setOnClickListener { activity?.onBackPressed() }
    }

    private fun initToolbar() {
        setToolbarTitle(R.string.progress_to_procedure_info)
    }
}
