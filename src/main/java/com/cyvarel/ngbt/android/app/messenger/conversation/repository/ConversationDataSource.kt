/*
 * Loads one dialog's messages page by page for a paged list, fetching skip/take windows from the
 * API and reversing each page before handing it to paging. Each successful response also updates
 * whether the user may reply and posts a Loaded state. Failures go to the error LiveData and leave
 * the callback uncalled.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.repository

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.base.datasource.BasePositionalDataSource
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.DialogMessagesEntity
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

class ConversationDataSource constructor(
    private val entity: DialogPreviewEntity,
    isRefreshing: Boolean,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BasePositionalDataSource<MessageEntity>(isRefreshing, requestExecutor, apiService) {

    /**
     * Null until the first page arrives, and false for group email dialogs whatever the server
     * reports.
     */
    val hasAccessToAnswer = MutableLiveData<Boolean?>()

    override fun loadData(
        isRefreshing: Boolean,
        isLoadMore: Boolean,
        skip: Int,
        take: Int,
        callback: (List<MessageEntity>) -> Unit
    ) {

        // Any earlier request handle is disposed before a new one replaces it, so this source
        // holds a single request at a time.
        disposable?.dispose()
        disposable = requestExecutor.execute(
            apiService.getDialog(entity.id, entity.isGroupEmail, skip, take).setupLoading(
                loadingState, isRefreshing, isLoadMore, false
            ),
            object : ResponseCallback<DialogMessagesEntity> {
                override fun onSuccess(response: DialogMessagesEntity) {
                    // Flags are set on the message objects before reversing, and reversed() keeps
                    // the same objects, so the paged list receives them already marked.
                    setIsGroupMessage(response)
                    callback(response.messages.reversed().toMutableList())
                    hasAccessToAnswer.postValue(!response.isGroupEmail && response.hasAccessToAnswer)
                    loadingState.postValue(
                        Loaded(
                            !isLoadMore && response.messages.isEmpty()
                        )
                    )

                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }
            }
        )
    }

    private fun setIsGroupMessage(dialogMessagesEntity: DialogMessagesEntity) {
        if (dialogMessagesEntity.isGroupEmail) {
            dialogMessagesEntity.messages.forEach {
                it.isGroup = true
            }
        }
    }
}
