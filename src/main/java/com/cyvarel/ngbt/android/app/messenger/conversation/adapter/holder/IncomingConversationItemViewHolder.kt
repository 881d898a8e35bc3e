/*
 * Holder for messages from other participants; it adds a role caption on top of the base message
 * binding.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.adapter.holder

import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.utils.links.DeepLinkClickListener

class IncomingConversationItemViewHolder(
    itemView: View,
    itemClickListener: ConversationItemClickListener?,
    deepLinkClickListener: DeepLinkClickListener,
) :
    BaseConversationItemViewHolder(itemView, itemClickListener, deepLinkClickListener) {

    private val consultantRole: TextView = itemView.findViewById(R.id.consultantRole)

    /**
     * The role text is set after the base bind and reads the holder's model and context rather
     * than itemModel.
     */
    override fun bind(itemModel: MessageEntity) {
        super.bind(itemModel)
        bindRoleType()
    }

    private fun bindRoleType() {
        // The text depends on the role type, the other consultant's role and whether the message
        // belongs to a group; ConversationDataSource sets the group flag for group email dialogs.
        consultantRole.text =
            model.roleType.getRoleForMessage(context, model.otherConsultantRole, model.isGroup)
    }

}
