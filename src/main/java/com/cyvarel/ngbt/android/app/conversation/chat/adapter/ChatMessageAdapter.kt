/*
 * Shows chat messages in a RecyclerView, picking an incoming or outgoing layout for each message
 * from the sender's role. A list submitted to this ListAdapter is diffed against the current one
 * with MESSAGE_COMPARATOR, so only changed rows are rebound. getItemViewType chooses the view
 * type, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands
 * the entity to that holder's bind.
 */
package com.cyvarel.ngbt.android.app.conversation.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder.BaseChatMessageViewHolder
import com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder.IncomingChatMessageViewHolder
import com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder.OutgoingChatMessageViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemMessageIncomingBinding
import com.cyvarel.ngbt.android.app.databinding.ItemMessageOutgoingBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.RoleType

class ChatMessageAdapter : ListAdapter<ChatMessageEntity, BaseChatMessageViewHolder>(MESSAGE_COMPARATOR) {

    companion object {

        /**
         * View type values only need to be distinct; onCreateViewHolder tests for VIEW_TYPE_REMOTE
         * alone.
         */
        private const val VIEW_TYPE_LOCAL = 0
        private const val VIEW_TYPE_REMOTE = 1

        /**
         * Rows are matched by id and redrawn only when equals reports a change, so an edited
         * message with the same id updates in place rather than being removed and inserted.
         */
        private val MESSAGE_COMPARATOR = object : DiffUtil.ItemCallback<ChatMessageEntity>() {
            override fun areItemsTheSame(oldItem: ChatMessageEntity, newItem: ChatMessageEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChatMessageEntity, newItem: ChatMessageEntity): Boolean {
                return newItem == oldItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatMessageViewHolder {
        val holder: BaseChatMessageViewHolder
        // Any view type other than VIEW_TYPE_REMOTE, including VIEW_TYPE_LOCAL, gets the outgoing
        // layout.
        if (viewType == VIEW_TYPE_REMOTE) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = ItemMessageIncomingBinding.inflate(parent.inflater(), parent, false)
            holder = IncomingChatMessageViewHolder(binding)
        } else {
            val binding = ItemMessageOutgoingBinding.inflate(parent.inflater(), parent, false)
            holder = OutgoingChatMessageViewHolder(binding)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Messages from the patient are shown as local (outgoing), everyone else as remote (incoming)
        return when (getItem(position).roleType) {
            RoleType.Patient -> VIEW_TYPE_LOCAL
            else -> VIEW_TYPE_REMOTE
        }
    }

    override fun onBindViewHolder(holder: BaseChatMessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
