/*
 * Binds a message from any role other than the patient. It fills the shared text, time, name and
 * photo fields, then adds a role label built from roleType and userRoleName.
 */
package com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder

import com.cyvarel.ngbt.android.app.databinding.ItemMessageIncomingBinding
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity

class IncomingChatMessageViewHolder(private val binding: ItemMessageIncomingBinding) :
    BaseChatMessageViewHolder(binding.root) {

    override fun bind(itemModel: ChatMessageEntity) {
        // Must run before the helpers below, since they read model.
        super.bind(itemModel)

        bindMessageInfo(binding.messageBody, binding.sendingTime, binding.senderName)
        bindUserPhoto(binding.senderImage)
        binding.consultantRole.text = model.roleType.getRoleForMessage(
            context,
            model.userRoleName
        )
    }
}
