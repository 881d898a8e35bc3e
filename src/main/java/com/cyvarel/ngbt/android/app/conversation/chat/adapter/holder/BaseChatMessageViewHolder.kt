/*
 * Holds the binding steps shared by both message layouts. Subclasses call super.bind first, then
 * these helpers, which read model. They fill in the text, the time and the photo.
 */
package com.cyvarel.ngbt.android.app.conversation.chat.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

abstract class BaseChatMessageViewHolder(itemView: View) : BaseListViewHolder<ChatMessageEntity>(itemView) {

    /**
     * Built once per holder and reused each time the holder is rebound to another message.
     */
    private val sendTimeFormat = DateFormatHelper(context, DatePatternType.TIME)

    protected fun bindMessageInfo(
        messageBody: TextView,
        sendingTime: TextView,
        senderName: TextView
    ) {
        messageBody.text = model.userMessage
        sendingTime.text = sendTimeFormat.format(model.dateUtc)
        senderName.text = model.userName
    }

    protected fun bindUserPhoto(senderImage: ImageView) {
        // The photo is looked up by the sender's userId, not by name.
        PhotoUtils.loadUserPhoto(senderImage, model.userId)
    }
}
