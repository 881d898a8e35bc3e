/*
 * Background service for media files identified by id. getIntent packs a request into intent
 * extras, and onHandleWork rebuilds a DownloadingFile from them. It then either downloads the file
 * by id under a progress notification, or copies a file that is already local into shared storage.
 * The second getIntent supplies the destination and LOCAL_FILE_URI extras that the copy branch
 * reads.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService
import com.cyvarel.ngbt.android.app.utils.file.FileUtils

import javax.inject.Inject

class MediaDownloadService : BaseDownloadService() {

    companion object {
        const val UNIQUE_WORK_ID = 23123

        fun getIntent(
            context: Context,
            fileName: String,
            id: Int,
            isNeedToDownload: Boolean,
            mimeType: String,
            destUri: String?
        ): Intent = Intent(context, MediaDownloadService::class.java)
            .putExtra(DESTINATION_URI, destUri)
            .putExtra(FILE_ID, id)
            .putExtra(FILE_NAME, fileName)
            .putExtra(IS_NEED_TO_DOWNLOAD, isNeedToDownload)
            .putExtra(MIME_TYPE, mimeType)

        /**
         * Carries only the destination and LOCAL_FILE_URI, the two extras the copy branch of
         * onHandleWork reads.
         */
        fun getIntent(
            context: Context,
            destUri: String,
            localFileUri: String
        ): Intent = Intent(context, MediaDownloadService::class.java)
            .putExtra(DESTINATION_URI, destUri)
            .putExtra(LOCAL_FILE_URI, localFileUri)
    }

    @Inject
    lateinit var downloadMediaApiService: DownloadMediaApiService

    override fun onHandleWork(intent: Intent) {
        downloadingFile = getDownloadingFileEntity(intent)

        downloadingFile?.let { downloadingFile ->
            if (downloadingFile.isNeedToDownload) {
                // Posts the notification under the file id before the download starts, so later
                // progress and final updates reuse that id.
                notificationManager.createNotification(downloadingFile.id)
                initDownload(downloadingFile)
            } else {
                // Already available locally: only copy it into shared storage
                val localFileUri = intent.getStringExtra(LOCAL_FILE_URI) ?: String.EMPTY
                FileUtils.copyFileToSharedStorage(
                    this@MediaDownloadService,
                    downloadingFile.destinationUri,
                    localFileUri
                )
            }
        }
    }

    override fun initDownload(downloadingFile: DownloadingFile) {
        // Passes the API call built from the file id, together with the file, to the inherited
        // downloadFile.
        downloadFile(downloadMediaApiService.downloadMedia(downloadingFile.id), downloadingFile)
    }
}
