/*
 * Backs the conversation screen's LiveData: paged messages and answer access come in from outside,
 * one-shot events signal a sent message, a popup and deep-link data, and the three mediators stay
 * empty until the view model adds sources to them.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkData
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class ConversationMutableLiveDataStore(
    messageItemsLiveData: LiveData<PagedList<MessageEntity>>,
    hasAccessToAnswerLiveData : LiveData<Boolean>
) : ConversationLiveDataStore, HasProgressMutableLiveData {

    override val isNeedToShowHealthBackPopup: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val onBranchDeepLinkDataUpdate: SingleLiveEvent<BranchDeepLinkData> = SingleLiveEvent()
    /**
     * Passed through as given; this store never sets it.
     */
    override val messageItems: LiveData<PagedList<MessageEntity>> = messageItemsLiveData
    /**
     * Starts with one ConversationModel, so its value is non-null unless it is later replaced.
     */
    override val conversationModel: MutableLiveData<ConversationModel> = MutableLiveData(ConversationModel())
    override val isMessageSent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val hasAccessToAnswer: LiveData<Boolean> = hasAccessToAnswerLiveData

    /**
     * These emit nothing until sources are added to them.
     */
    override val progress: MediatorLiveData<Boolean> = MediatorLiveData()
    override val loadingState: MediatorLiveData<LoadingState> = MediatorLiveData()
    override val error: MediatorLiveData<Throwable> = MediatorLiveData()
}
