package com.cyvarel.ngbt.android.app.messenger.conversation

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkData
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the conversation screen observes: its paged messages, the new-message form, whether the
 * user may answer, and one-shot results of sending and of opening deep links.
 */
interface ConversationLiveDataStore : LceLiveDataStore {

    /**
     * Each page is loaded on demand. The fragment hands the list to its adapter together with the
     * recycler view.
     */
    val messageItems: LiveData<PagedList<MessageEntity>>

    val conversationModel: LiveData<ConversationModel>

    val hasAccessToAnswer: LiveData<Boolean>

    /**
     * The fragment reacts to every emission and ignores the value.
     */
    val isMessageSent: LiveData<Boolean>

    /**
     * Only true shows the popup.
     */
    val isNeedToShowHealthBackPopup: LiveData<Boolean>

    val onBranchDeepLinkDataUpdate: LiveData<BranchDeepLinkData>
}
