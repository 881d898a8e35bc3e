/*
 * Screen for choosing checklist items. It forwards row clicks to the view model, resubmits the
 * list to the adapter whenever the item list changes, and pops itself off the back stack on the
 * saved event. The first load runs in onViewCreated after the save button is wired, and a refresh
 * goes through loadData to the same view model call.
 */
package com.cyvarel.ngbt.android.app.procedure.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.FragmentEditProgressToProcedureBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.procedure.edit.adapter.EditProcedureProgressAdapter
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem

/**
 * The items of the checklist to add or remove, with a row to add one's own; saving returns to the
 * checklist, which loads again.
 */
class EditProgressToProcedureFragment :
    LceViewModelListFragment<EditProgressToProcedureViewModel, FragmentEditProgressToProcedureBinding, EditProcedureProgressAdapter>(),
    ListItemClickListener<ProcedureEditItem> {

    override val viewModel: EditProgressToProcedureViewModel by lazyViewModel()

    override val layoutId: Int = R.layout.fragment_edit_progress_to_procedure

    override fun createAdapter(): EditProcedureProgressAdapter = EditProcedureProgressAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.edit_progress_to_procedure)
        binding.actionButton.setOnSingleClickListener { viewModel.saveItems() }
        loadData(false)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        with(viewModel.liveDataStore) {
            // Each change delivers a whole new list, which the view model builds anew on every
            // click; nothing is shown while the adapter is still null.
            items.observe(owner) { adapter?.submitList(it) }
            isItemsUpdated.observe(owner) {
                // The isAdded check keeps a late save event from reaching the fragment manager
                // after the fragment is detached, where that call would throw.
                if (isAdded) parentFragmentManager.popBackStack()
            }
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        viewModel.loadItems(pullToRefresh)
    }

    override fun onItemClick(item: ProcedureEditItem) {
        viewModel.onItemClick(item)
    }

    companion object {
        fun newInstance(): EditProgressToProcedureFragment = EditProgressToProcedureFragment()
    }
}
