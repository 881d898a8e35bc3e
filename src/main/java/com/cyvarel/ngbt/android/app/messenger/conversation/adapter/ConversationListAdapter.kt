/*
 * Binds pages of conversation messages to incoming or outgoing bubble holders and tracks which
 * attachment was last long-pressed. getItemViewType compares each message's userId with the
 * adapter's userId to pick a layout, and onCreateItemViewHolder inflates the matching holder. The
 * full bind also wires the attachment long-click hook. ITEM_DIFF attaches a payload to every
 * changed item, so those rebinds go through the payload overload, which only refreshes the sending
 * time.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BasePagedListAdapter
import com.cyvarel.ngbt.android.app.extensions.inflate
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder.BaseConversationItemViewHolder
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder.IncomingConversationItemViewHolder
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder.OutgoingConversationItemViewHolder
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.utils.links.DeepLinkClickListener
import com.cyvarel.ngbt.android.app.view.AttachItem

class ConversationListAdapter(
    private var userId: String?, private val itemClickListener: ConversationItemClickListener?,
    private val deepLinkClickListener: DeepLinkClickListener,
) :
    BasePagedListAdapter<MessageEntity, BaseConversationItemViewHolder>(ITEM_DIFF) {

    /**
     * Last attachment long-pressed in any bound message. The long-click hook below is the only
     * place that sets it, and this class never clears it, so it keeps its value until another
     * attachment is long-pressed.
     */
    var longClickAttach: AttachmentEntity? = null


    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseConversationItemViewHolder {
        // Every type other than VIEW_TYPE_INCOMING gets the outgoing layout.
        return when (viewType) {
            VIEW_TYPE_INCOMING -> IncomingConversationItemViewHolder(
                parent.inflate(R.layout.item_message_incoming),
                itemClickListener,
                deepLinkClickListener
            )
            else -> {
                OutgoingConversationItemViewHolder(
                    parent.inflate(R.layout.item_message_outgoing),
                    itemClickListener,
                    deepLinkClickListener
                )
            }
        }
    }

    override fun onBindItemViewHolder(holder: BaseConversationItemViewHolder, position: Int) {
        getItem(position)?.apply {
            holder.bind(this)
            // Remembers the long-clicked attachment; the click is consumed only for non-attachment views
            holder.setAttachLongClickListener {
                // also returns the type check unchanged after storing the attachment, so the
                // leading negation yields false for an AttachItem and true for any other view.
                !(it is AttachItem).also { isAttach ->
                    if (isAttach) {
                        this@ConversationListAdapter.longClickAttach = (it as AttachItem).entity
                    }
                }
            }
        }
    }

    override fun onBindItemViewHolder(
        holder: BaseConversationItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload means DiffUtil flagged a change, so only the sending time is redrawn
        // instead of running a full bind.
        if (payloads.isNotEmpty()) {
            holder.updateSendingTime()
        } else {
            super.onBindItemViewHolder(holder, position, payloads)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Base type 0 marks an ordinary message row. For example, a message whose userId equals
        // this adapter's userId gets 3 (outgoing), and any other sender gets 2 (incoming).
        // Non-zero base types pass through unchanged.
        return if (super.getItemViewType(position) == 0) {
            if (getItem(position)?.userId == userId) {
                VIEW_TYPE_OUTGOING
            } else {
                VIEW_TYPE_INCOMING
            }
        } else {
            super.getItemViewType(position)
        }
    }


    companion object {
        private const val VIEW_TYPE_INCOMING = 2
        private const val VIEW_TYPE_OUTGOING = 3
        private val datePayload = Object()
        private val ITEM_DIFF = object : DiffUtil.ItemCallback<MessageEntity>() {
            override fun areItemsTheSame(
                oldItem: MessageEntity,
                newItem: MessageEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MessageEntity,
                newItem: MessageEntity
            ): Boolean {
                return oldItem == newItem
            }

            // Returns the same shared object for every change, so a changed item never arrives
            // with empty payloads.
            override fun getChangePayload(oldItem: MessageEntity, newItem: MessageEntity): Any? {
                return datePayload
            }
        }
    }


}
