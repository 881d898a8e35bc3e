/*
 * Fills one document row with its name, its upload date as a numeric month-day-year string, and an
 * icon taken from the attachment type. It also wires the row's taps: a tap on the content reports
 * onItemClick, and the edit and delete swipe options close the swipe menu before handing the same
 * document to the listener.
 */
package com.cyvarel.ngbt.android.app.mydocuments.adapter

import androidx.core.content.ContextCompat

import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemDocumentBinding
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

class DocumentsViewHolder(
    private val binding: ItemDocumentBinding,
    private val swipeOptionsClickListener: ItemClickListener
) : BaseListViewHolder<DocumentEntity>(binding.root) {

    override fun bind(itemModel: DocumentEntity) {
        // The base bind runs first, before any fields of the row are set.
        super.bind(itemModel)
        binding.tvName.text = itemModel.name
        binding.tvDate.text = DateFormatUtils.formatDate(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR, itemModel.uploadedAt)
        binding.ivType.setImageDrawable(ContextCompat.getDrawable(binding.root.context, itemModel.attachmentType.iconRes))

        binding.content.setOnClickListener { swipeOptionsClickListener.onItemClick(itemModel) }

        binding.swipeOption.editOption.setOnClickListener {
            // The menu closes before the callback, so the row is not left swiped open while the
            // listener handles the action.
            binding.swipeMenuLayout.close(true)
            swipeOptionsClickListener.onEditDocument(itemModel)
        }
        binding.swipeOption.deleteOption.setOnClickListener {
             binding.swipeMenuLayout.close(true)
            swipeOptionsClickListener.onDeleteDocument(itemModel)
        }
    }
}
