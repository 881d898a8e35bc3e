/*
 * loadData picks one request based on dialog, runs it through the RequestExecutor and writes the
 * outcome into the mutable store that the screen observes.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments

import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

import javax.inject.Inject

/**
 * Loads the attachments of one conversation, or of every conversation when none is given.
 */
class MessageAttachmentsViewModel @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : LceViewModel<MessageAttachmentsLiveDataStore>() {

    override val _liveDataStore = MessageAttachmentsMutableLiveDataStore()

    /**
     * Set by the caller before loadData; while it is null, loadData requests the documents instead
     * of one conversation's attachments.
     */
    var dialog: DialogPreviewEntity? = null

    fun loadData(pullToRefresh: Boolean) {
        // With a dialog, its id and isGroupEmail select that conversation. Without one, let yields
        // null and the elvis falls back to getDocuments().
        val call = dialog?.let { apiService.getMessengerAttachments(it.id, it.isGroupEmail) }
            ?: apiService.getDocuments()
        // setupLoading gets postSuccessValue = false, and onSuccess writes Loaded itself, together
        // with whether the list was empty.
        addDisposable(requestExecutor.execute(
            call.setupLoading(_liveDataStore, pullToRefresh, postSuccessValue = false),
            object : ResponseCallback<List<AttachmentEntity>> {
                override fun onSuccess(response: List<AttachmentEntity>) {
                    // Assigning value, unlike postValue, must happen on the main thread, so this
                    // callback has to run there.
                    _liveDataStore.attachments.value = response
                    // An empty response gives Loaded(true); a list with at least one attachment
                    // gives Loaded(false).
                    _liveDataStore.loadingState.value = Loaded(response.isEmpty())
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }
}
