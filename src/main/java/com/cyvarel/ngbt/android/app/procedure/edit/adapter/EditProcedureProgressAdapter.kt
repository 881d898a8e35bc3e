/*
 * Lists edit items using two row layouts: CUSTOM_INPUT items get the text-entry row, and every
 * other type gets the regular add/remove row. getItemViewType maps the type to a view-type
 * constant. onCreateViewHolder then inflates the matching holder with the shared click listener,
 * and onBindViewHolder hands the item to holder.bind.
 */
package com.cyvarel.ngbt.android.app.procedure.edit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramBinding
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramCustomInputBinding
import com.cyvarel.ngbt.android.app.extensions.inflateBinding
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditType
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem

class EditProcedureProgressAdapter(
    private val itemClickListener: ListItemClickListener<ProcedureEditItem>
) : ListAdapter<ProcedureEditItem, BaseListViewHolder<ProcedureEditItem>>(diffUtilCallback) {

    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val CUSTOM_INPUT_ITEM_VIEW_TYPE = 1

        /**
         * Items are matched by itemId, and a matched item is redrawn when equals reports a change.
         * An item that keeps its itemId but changes its name or type is therefore updated in place
         * rather than replaced.
         */
        private val diffUtilCallback = object : DiffUtil.ItemCallback<ProcedureEditItem>() {
            override fun areItemsTheSame(
                oldItem: ProcedureEditItem,
                newItem: ProcedureEditItem
            ): Boolean = oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(
                oldItem: ProcedureEditItem,
                newItem: ProcedureEditItem
            ): Boolean = oldItem == newItem

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseListViewHolder<ProcedureEditItem> {
        // getItemViewType returns only these two constants, so the exception branch is not reached
        // by values this adapter produces.
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                EditProcedureProgressViewHolder(
                    parent.inflateBinding<ItemEditProgramBinding>(R.layout.item_edit_program),
                    itemClickListener
                )
            }
            CUSTOM_INPUT_ITEM_VIEW_TYPE -> {
                EditCustomProcedureProgressViewHolder(
                    parent.inflateBinding<ItemEditProgramCustomInputBinding>(R.layout.item_edit_program_custom_input),
                    itemClickListener
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseListViewHolder<ProcedureEditItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        ProcedureEditType.CUSTOM_INPUT -> CUSTOM_INPUT_ITEM_VIEW_TYPE
        else -> ITEM_VIEW_TYPE
    }
}
