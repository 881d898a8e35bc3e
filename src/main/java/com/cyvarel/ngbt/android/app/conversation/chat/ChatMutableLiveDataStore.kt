/*
 * Holds the chat's LiveData values together with the loading state, error and progress that the
 * two mutable interfaces require. messages is a plain MutableLiveData, so an observer that starts
 * again gets the last list. newIncomingMessagesCount is a SingleLiveEvent like the sent signal, so
 * a count is not held as lasting state the way the message list is.
 */
package com.cyvarel.ngbt.android.app.conversation.chat

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.SignalChatBody
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

/**
 * Writable side of [ChatLiveDataStore]; the sent signal is a one-shot event.
 */
class ChatMutableLiveDataStore : ChatLiveDataStore, HasLoadingStateMutableLiveData, HasProgressMutableLiveData {
    override val messages = MutableLiveData<List<ChatMessageEntity>>()
    override val newIncomingMessagesCount = SingleLiveEvent<Int>()
    override val messageSentEvent = SingleLiveEvent<SignalChatBody>()
    override val loadingState = MutableLiveData<LoadingState>()
    override val error = MutableLiveData<Throwable>()
    override val progress = MutableLiveData<Boolean>()
}
