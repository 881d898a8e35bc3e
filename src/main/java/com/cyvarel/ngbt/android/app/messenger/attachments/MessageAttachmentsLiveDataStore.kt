package com.cyvarel.ngbt.android.app.messenger.attachments

import androidx.lifecycle.LiveData

import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the attachments screen observes: the attachments to list.
 */
interface MessageAttachmentsLiveDataStore : LceLiveDataStore {

    /**
     * Read-only view of the list. Only the mutable store behind it is written.
     */
    val attachments: LiveData<List<AttachmentEntity>>
}
