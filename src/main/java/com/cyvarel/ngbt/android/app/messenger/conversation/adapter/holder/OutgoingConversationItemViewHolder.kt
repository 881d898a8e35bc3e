package com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder

import android.view.View

import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationItemClickListener
import com.cyvarel.ngbt.android.app.utils.links.DeepLinkClickListener

/**
 * A message the current user sent.
 */
class OutgoingConversationItemViewHolder(
    itemView: View,
    itemClickListener: ConversationItemClickListener?,
    deepLinkClickListener: DeepLinkClickListener,
) : BaseConversationItemViewHolder(itemView, itemClickListener, deepLinkClickListener)
