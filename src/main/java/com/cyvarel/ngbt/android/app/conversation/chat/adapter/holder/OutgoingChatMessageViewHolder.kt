/*
 * Binds the patient's own messages using only the shared text, time, name and photo helpers.
 * Unlike the incoming holder, it shows no role label.
 */
package com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder

import com.cyvarel.ngbt.android.app.databinding.ItemMessageOutgoingBinding
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity

class OutgoingChatMessageViewHolder(private val binding: ItemMessageOutgoingBinding) :
    BaseChatMessageViewHolder(binding.root) {

    override fun bind(itemModel: ChatMessageEntity) {
        super.bind(itemModel)

        bindMessageInfo(binding.messageBody, binding.sendingTime, binding.senderName)
        bindUserPhoto(binding.senderImage)
    }
}
