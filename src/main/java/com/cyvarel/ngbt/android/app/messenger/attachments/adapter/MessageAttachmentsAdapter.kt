/*
 * Shows a message's attachments as AttachItem views, hands taps to the given click listener
 * through each view holder, and records the last long-pressed attachment in longClickAttach, which
 * keeps its value until another AttachItem is long-pressed.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments.adapter

import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.view.AttachItem

class MessageAttachmentsAdapter(private val itemClickListener: ListItemClickListener<AttachmentEntity>) :
    BaseListAdapter<AttachmentEntity, MessageAttachmentsItemViewHolder>() {

    var longClickAttach: AttachmentEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAttachmentsItemViewHolder =
        MessageAttachmentsItemViewHolder(AttachItem(parent.context), itemClickListener)

    override fun onBindViewHolder(holder: MessageAttachmentsItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Records the entity and returns false for an AttachItem, so the long press is not
        // consumed; any other view returns true and records nothing.
        holder.itemView.setOnLongClickListener { view: View ->
            (view is AttachItem).apply {
                if (this) {
                    longClickAttach = (view as AttachItem).entity
                }
            }.not()
        }
    }

}
