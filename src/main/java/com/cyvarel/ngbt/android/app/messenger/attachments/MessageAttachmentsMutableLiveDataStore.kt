/*
 * Mutable backing for the attachments screen's store. The view model writes the attachments,
 * loading state and error here, while observers reach them through the read-only
 * MessageAttachmentsLiveDataStore interface.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments

import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData

class MessageAttachmentsMutableLiveDataStore : MessageAttachmentsLiveDataStore, HasLoadingStateMutableLiveData {

    override val attachments = MutableLiveData<List<AttachmentEntity>>()
    override val loadingState = MutableLiveData<LoadingState>()
    override val error = MutableLiveData<Throwable>()
}
