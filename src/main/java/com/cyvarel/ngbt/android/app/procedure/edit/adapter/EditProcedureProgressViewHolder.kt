/*
 * Regular edit row showing an item name with an add or remove icon. Tapping the icon reports the
 * bound model to the shared listener, and bind styles the row from the item's type.
 */
package com.cyvarel.ngbt.android.app.procedure.edit.adapter

import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditType
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem

class EditProcedureProgressViewHolder(
    private val binding: ItemEditProgramBinding,
    private val itemClickListener: ListItemClickListener<ProcedureEditItem>
) : BaseListViewHolder<ProcedureEditItem>(binding.root) {

    init {
        // Set once per holder; model is read at click time, so the item currently bound is the one
        // reported after recycling.
        binding.icon.setOnSingleClickListener {
            itemClickListener.onItemClick(model)
        }
    }

    override fun bind(itemModel: ProcedureEditItem) {
        super.bind(itemModel)
        binding.title.text = model.name
        binding.icon.setImageResource(
            when (itemModel.type) {
                ProcedureEditType.NOT_SELECTED -> {
                    R.drawable.ic_edit_program_add
                }
                ProcedureEditType.SELECTED -> {
                    R.drawable.ic_edit_program_remove
                }
                else -> {
                    // Other types get resource 0, which leaves the icon without a drawable; the
                    // adapter sends CUSTOM_INPUT items to a different holder.
                    0
                }
            }
        )
        // Only NOT_SELECTED items use the dark gray title colour.
        val colorRes = if (itemModel.type == ProcedureEditType.NOT_SELECTED) {
            R.color.dark_gray_text
        } else {
            R.color.txt_color1
        }
        binding.title.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
