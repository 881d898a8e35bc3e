/*
 * Background service that downloads a messenger attachment by its URL rather than by a media id.
 * getIntent puts the URL into FILE_URL alongside the shared extras. getDownloadingFileEntity
 * extends the base parsing by copying that extra into fileUrl. onHandleWork then posts a progress
 * notification under the file id and starts the download with that URL.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService

import javax.inject.Inject

class MessengerMediaDownloadService : BaseDownloadService() {

    companion object {
        const val UNIQUE_WORK_ID = 3231
        const val FILE_URL = "FILE_URL"

        /**
         * The intent targets this class, so FILE_URL is read by this
         * service.
         */
        fun getIntent(
            context: Context,
            fileName: String,
            id: Int,
            mimeType: String,
            attachmentUrl: String?
        ): Intent = Intent(context, MessengerMediaDownloadService::class.java)
            .putExtra(FILE_ID, id)
            .putExtra(FILE_NAME, fileName)
            .putExtra(MIME_TYPE, mimeType)
            .putExtra(FILE_URL, attachmentUrl)
    }

    @Inject
    lateinit var messengerMediaApiService: MessengerMediaApiService

    override fun onHandleWork(intent: Intent) {
        downloadingFile = getDownloadingFileEntity(intent)

        downloadingFile?.let { downloadingFile ->
            notificationManager.createNotification(downloadingFile.id)
            initDownload(downloadingFile)
        }
    }

    override fun initDownload(downloadingFile: DownloadingFile) {
        // A null fileUrl is sent to the API as an empty string.
        downloadFile(
            messengerMediaApiService.downloadMessengerAttachments(
                downloadingFile.fileUrl ?: String.EMPTY
            ),
            downloadingFile
        )
    }

    override fun getDownloadingFileEntity(intent: Intent): DownloadingFile {
        // Reuses the base parsing for the shared extras, then adds the one extra that only this
        // service sets.
        val downloadingFile = super.getDownloadingFileEntity(intent)
        downloadingFile.fileUrl = intent.getStringExtra(FILE_URL)
        return downloadingFile
    }
}
