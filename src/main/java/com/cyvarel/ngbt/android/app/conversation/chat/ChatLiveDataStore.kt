package com.cyvarel.ngbt.android.app.conversation.chat

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.SignalChatBody
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * The messages of the appointment chat, how many came from others with the last load, and the
 * signal to send once a message of the patient is saved.
 */
interface ChatLiveDataStore : LceLiveDataStore {
    val messages: LiveData<List<ChatMessageEntity>>
    /**
     * Posted only on reloads after the first. It counts messages of others that were not in the
     * previous list.
     */
    val newIncomingMessagesCount: LiveData<Int>
    val messageSentEvent: LiveData<SignalChatBody>
}
