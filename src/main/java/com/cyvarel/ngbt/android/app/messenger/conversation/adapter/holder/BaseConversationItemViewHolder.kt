/*
 * Base holder for message rows. It finds its child views once, at construction, and on each bind
 * fills the sender photo and name, the HTML body with clickable deep links, the formatted time,
 * and one AttachItem per attachment. Clicks go to the optional ConversationItemClickListener, and
 * deep-link taps go to the DeepLinkClickListener. An attachment long-click listener can be set
 * after binding and reaches both the current attachment views and those built by later binds.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.links.DeepLinkClickListener
import com.cyvarel.ngbt.android.app.utils.links.LinkUtils
import com.cyvarel.ngbt.android.app.view.AttachItem

/**
 * A message bubble (item_message_incoming / item_message_outgoing): sender, text with clickable
 * deep links, sending time and attachments.
 */
abstract class BaseConversationItemViewHolder(
    itemView: View,
    private val itemClickListener: ConversationItemClickListener?,
    private val deepLinkClickListener: DeepLinkClickListener
) : BaseListViewHolder<MessageEntity>(itemView) {

    /**
     * Every layout given to a subclass must contain all seven ids; a missing one fails at
     * construction, because these properties are non-null.
     */
    private val senderImage: ImageView = itemView.findViewById(R.id.senderImage)
    private val senderName: TextView = itemView.findViewById(R.id.senderName)
    private val messageBody: TextView = itemView.findViewById(R.id.messageBody)
    private val sendingTime: TextView = itemView.findViewById(R.id.sendingTime)
    private val attachedFilesContainer: LinearLayout = itemView.findViewById(R.id.attachedFilesContainer)
    private val browseButton: TextView = itemView.findViewById(R.id.browseButton)
    private val seeAllButton: TextView = itemView.findViewById(R.id.seeAllButton)

    /**
     * Stored so that bindAttachments can attach it to views it creates after the listener was set.
     */
    private var attachLongClickListener: ((View) -> Boolean)? = null

    init {
        // Without LinkMovementMethod, the clickable spans set in bind would not react to taps.
        messageBody.movementMethod = LinkMovementMethod.getInstance()
        // model is read at click time, so the click reports the message last bound.
        browseButton.setOnClickListener { itemClickListener?.onDownloadAllClick(model) }
        seeAllButton.setOnClickListener { itemClickListener?.onSeeAllAttachmentsClick() }
    }

    override fun bind(itemModel: MessageEntity) {
        super.bind(itemModel)
        PhotoUtils.loadUserPhoto(senderImage, itemModel.userId)
        // Null name parts are dropped, so a sender with only a first name shows that name with no
        // trailing space.
        senderName.text = listOfNotNull(itemModel.userFirstName, itemModel.userLastName).joinToString(" ")
        messageBody.text = LinkUtils.makeDeepLinksSpansClickable(StringUtils.fromHtml(itemModel.body), deepLinkClickListener)
        updateSendingTime()
        bindAttachments()
    }

    /**
     * Refreshes only the time, e.g. "today" turning into a date.
     */
    fun updateSendingTime() {
        sendingTime.text = DateFormatUtils.getShortMonthDateYearOrTodayTime(context, model.date)
    }

    /**
     * The listener receives the long-clicked view and says whether it consumed the click.
     */
    fun setAttachLongClickListener(listener: (View) -> Boolean) {
        attachLongClickListener = listener
        // Covers the attachment views that already exist; views built by later binds get the
        // stored listener in bindAttachments.
        for (index in 0 until attachedFilesContainer.childCount) {
            attachedFilesContainer.getChildAt(index).setOnLongClickListener(listener)
        }
    }

    private fun bindAttachments() {
        // Rebuilt on every bind, since a recycled holder may still show another message's
        // attachments.
        attachedFilesContainer.removeAllViews()
        model.attachments.forEach { attachment ->
            attachedFilesContainer.addView(AttachItem(context).apply {
                setData(attachment)
                setOnClickListener { itemClickListener?.onAttachClick(attachment) }
                // Added only once a listener has been stored; until then, attachment views have no
                // long-click handler.
                attachLongClickListener?.let { listener -> setOnLongClickListener { listener(it) } }
            })
        }
        // With no attachments, the container and both buttons are hidden.
        val hasAttachments = model.attachments.isNotEmpty()
        attachedFilesContainer.isVisible = hasAttachments
        browseButton.isVisible = hasAttachments
        seeAllButton.isVisible = hasAttachments
    }
}
