/*
 * Binds an AttachmentEntity to its AttachItem view and reports taps, carrying the bound entity, to
 * the ListItemClickListener given at construction.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments.adapter

import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.view.AttachItem

/**
 * One attachment of the list; a tap opens it.
 */
class MessageAttachmentsItemViewHolder(
    private val attachItem: AttachItem,
    private val itemClickListener: ListItemClickListener<AttachmentEntity>
) : BaseListViewHolder<AttachmentEntity>(attachItem) {

    init {
        // The listener is set once and reads model only at click time, so a recycled holder
        // reports the attachment it was last bound to.
        attachItem.setOnClickListener { itemClickListener.onItemClick(model) }
    }

    override fun bind(itemModel: AttachmentEntity) {
        super.bind(itemModel)
        attachItem.setData(itemModel)
    }
}
