/*
 * Binds each lever row through data binding. onCreateViewHolder inflates the row layout, and the
 * holder puts the model and a position counted from 1 into the binding on every bind.
 */
package com.cyvarel.ngbt.android.app.priorities.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.DataBindingListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemLeverPriorityBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel

class LeversPrioritiesAdapter : BaseListAdapter<LeverPriorityModel, LeversPrioritiesAdapter.LeverPriorityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LeverPriorityViewHolder(ItemLeverPriorityBinding.inflate(parent.inflater(), parent, false))

    /**
     * The row's color follows its place in the list, counted from 1.
     */
    class LeverPriorityViewHolder(override val binding: ItemLeverPriorityBinding) :
        DataBindingListViewHolder<LeverPriorityModel>(binding) {

        override fun bindVariables() {
            binding.item = model
            // absoluteAdapterPosition counts from 0, so the first row gets 1 and the third gets 3.
            binding.position = absoluteAdapterPosition + 1
        }
    }
}
