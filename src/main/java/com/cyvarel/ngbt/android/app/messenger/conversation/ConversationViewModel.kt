/*
 * Drives one conversation. Setting a DialogPreviewEntity asks the repository for a result, and
 * that result's paged messages, answer access, loading state and errors are switched into the
 * LiveData store. loadData and onCleared act through that result's dispose and refresh callbacks,
 * so they do nothing until setDialogPreviewEntity has been called. sendMessage posts the draft and
 * its attachment ids together with a client-details check, then refreshes the messages and resets
 * the draft. loadMedia resolves a deep link into a one-shot event.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.addNullableSource
import com.cyvarel.ngbt.android.app.extensions.addSource
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkEntity
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.network.entity.NewMessageBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.MessengerResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class ConversationViewModel @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val repository: ConversationMessagesRepository
) : LceViewModel<ConversationLiveDataStore>() {

    private val dialogPreviewEntity = MutableLiveData<DialogPreviewEntity>()
    /**
     * Calls the repository again each time a new entity is set; the lambda reads isRefreshing when
     * the repository invokes it, so it sees the value loadData last stored.
     */
    private val repositoryResult = dialogPreviewEntity.map { repository.getMessages(it) { isRefreshing } }
    /**
     * Each switchMap follows the newest repository result, so observers move to the new dialog's
     * sources when the entity changes.
     */
    override val _liveDataStore = ConversationMutableLiveDataStore(
        messageItemsLiveData = repositoryResult.switchMap { it.pagedList },
        hasAccessToAnswerLiveData = repositoryResult.switchMap { it.hasAccessToAnswer }
    )

    private var isRefreshing = false

    init {
        _liveDataStore.apply {
            loadingState.addSource(repositoryResult.switchMap { it.loadingState })
            progress.addNullableSource(repositoryResult.switchMap {
                // Only a Loaded state maps to false; every other state maps to null.
                it.loadingState.map { state ->
                    if (state is Loaded) false else null
                }
            })
            error.addSource(repositoryResult.switchMap { it.error })

        }
    }

    fun setDialogPreviewEntity(entity: DialogPreviewEntity) {
        dialogPreviewEntity.value = entity
    }

    fun setAttachmentsIsUploading(isUploading: Boolean) {
        // Has no effect while conversationModel holds null.
        _liveDataStore.conversationModel.value?.isAttachmentsUploading?.set(isUploading)
    }

    /**
     * Does nothing before an entity is set; otherwise it stops the current loading and starts a
     * new one, which picks up pullToRefresh through isRefreshing.
     */
    fun loadData(pullToRefresh: Boolean) {
        isRefreshing = pullToRefresh
        repositoryResult.value?.let {
            it.disposeCallback?.invoke()
            it.refreshCallback?.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        repositoryResult.value?.disposeCallback?.invoke()
    }

    fun sendMessage(attachmentsIds: List<Int>) {
        val messageBody = NewMessageBody(
            id = dialogPreviewEntity.value?.id,
            body = _liveDataStore.conversationModel.value?.messageBody?.get(),
            attachmentIds = attachmentsIds
        )
        // Stops ongoing message loading before sending; onSuccess restarts it with loadData(true).
        repositoryResult.value?.disposeCallback?.invoke()
        // The send and the client-details check are combined into one call, and onSuccess receives
        // both results as a list.
        addDisposable(
            requestExecutor.executeZip(
                ZipRequestsUtils.zipSingleRequests(
                    apiService
                        .sendNewMessage(
                            body = messageBody
                        )
                        .setupProgress(_liveDataStore, false),
                    isClientDetailsWasModified()
                ),
                object : ResponseCallback<List<Any>> {

                    override fun onSuccess(response: List<Any>) {
                        loadData(true)
                        _liveDataStore.apply {
                            conversationModel.value?.messageBody?.set(String.EMPTY)
                            conversationModel.value?.clearAttachmentsCallback?.invoke()
                            // The popup event is true only when the parsed response reports that
                            // client details were not modified.
                            isNeedToShowHealthBackPopup.value = !MessengerResponseData(response).isClientDetailsWasModified
                            isMessageSent.value = true
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        _liveDataStore.error.postValue(throwable)
                    }
                }
            )
        )
    }

    fun loadMedia(deepLink: String) {
        requestExecutor.execute(
            apiService.getDeepLinkData(deepLink).setupProgress(_liveDataStore),
            object : ResponseCallback<BranchDeepLinkEntity> {
                override fun onSuccess(response: BranchDeepLinkEntity) {
                    _liveDataStore.onBranchDeepLinkDataUpdate.value = response.data
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }
        )
    }

    /**
     * Outside GoFurther builds no request is made, and a successful response holding true is
     * returned directly.
     */
    private fun isClientDetailsWasModified(): Single<Response<Boolean>> {
        return if (WhiteLabelUtils.isGoFurther()) apiService.isClientDetailsWasModified() else Single.just(Response.success(true))
    }

}
