/*
 * Binds one info item to its row layout, drawing the icon in code and handing the whole model to
 * data binding.
 */
package com.cyvarel.ngbt.android.app.procedure.info.adapter

import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemProgressToProcedureInfoBinding
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem

class ProgressToProcedureInfoViewHolder(private val binding: ItemProgressToProcedureInfoBinding) :
    BaseListViewHolder<ProgressToProcedureInfoItem>(binding.root) {

    override fun bind(itemModel: ProgressToProcedureInfoItem) {
        super.bind(itemModel)
        // Sets the drawable as the image view's background rather than its image, so iconRes must
        // be a valid drawable id.
        binding.ivImage.background = ContextCompat.getDrawable(context, itemModel.iconRes)
        binding.model = itemModel
    }
}
