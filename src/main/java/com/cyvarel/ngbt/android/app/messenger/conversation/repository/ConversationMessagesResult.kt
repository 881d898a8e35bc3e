package com.cyvarel.ngbt.android.app.messenger.conversation.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity

/**
 * The paged messages of one conversation with the source's state, whether the user may answer,
 * and callbacks to reload or cancel it.
 */
data class ConversationMessagesResult(
    val pagedList: LiveData<PagedList<MessageEntity>>,
    val hasAccessToAnswer: LiveData<Boolean>,
    val loadingState: LiveData<LoadingState>,
    val error: LiveData<Throwable>,
    val refreshCallback: (() -> Unit)? = null,
    val disposeCallback: (() -> Unit)? = null
)
