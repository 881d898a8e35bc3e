package com.cyvarel.ngbt.android.app.conversation.chat

import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ChatBody
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.SignalChatBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * The chat of a video appointment or class: its messages are kept on the server, so a signal from
 * the session only makes the chat load them again.
 */
class ChatViewModel @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : LceViewModel<ChatLiveDataStore>() {

    override val _liveDataStore = ChatMutableLiveDataStore()

    private var loadDisposable: Disposable? = null

    /**
     * The first load shows the loading view; later ones replace the list quietly and count the
     * messages of others that were not there before.
     */
    fun loadMessages(appointmentId: String, isGroupClass: Boolean) {
        // Read before the request. null means nothing has been shown yet: this is the first load,
        // and there is no baseline for counting.
        val shownMessages = _liveDataStore.messages.value
        val request = apiService.getChatMessages(appointmentId, isGroupClass)
        // A load still running is disposed, so an older answer cannot replace a newer list.
        loadDisposable?.dispose()
        loadDisposable = requestExecutor.execute(
            if (shownMessages == null) request.setupLoading(_liveDataStore) else request,
            object : ResponseCallback<List<ChatMessageEntity>> {
                override fun onSuccess(response: List<ChatMessageEntity>) {
                    // Example: shown ids {1, 2} and response ids 1, 2, 3, 4, where 3 is the
                    // patient's and 4 another's, give a count of 1.
                    val knownIds = shownMessages.orEmpty().map { it.id }.toSet()
                    val userId = preferenceProvider.user.userId
                    _liveDataStore.messages.postValue(response)
                    if (shownMessages != null) {
                        _liveDataStore.newIncomingMessagesCount.postValue(
                            response.count { it.id !in knownIds && it.userId != userId && !it.isMessageOwner })
                    }
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }).also { addDisposable(it) }
    }

    /**
     * Saves the message; once saved it joins the list and the others are told by a session signal.
     */
    fun sendMessage(appointmentId: String, isGroupClass: Boolean, message: String) {
        addDisposable(requestExecutor.execute(
            apiService.sendChatMessage(ChatBody(appointmentId, message, isGroupClass)).setupProgress(_liveDataStore),
            object : ResponseCallback<ChatMessageEntity> {
                override fun onSuccess(response: ChatMessageEntity) {
                    // Appended locally rather than reloaded. The next load replaces the list with
                    // the server's.
                    _liveDataStore.messages.postValue(_liveDataStore.messages.value.orEmpty() + response)
                    // An appointment id that is not numeric is signalled as 0.
                    _liveDataStore.messageSentEvent.postValue(SignalChatBody(appointmentId.toIntOrNull() ?: 0, isGroupClass))
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }
}
