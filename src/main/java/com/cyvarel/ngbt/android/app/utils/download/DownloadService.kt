/*
 * Runs in the background and receives a list of downloadable files, plus optional request headers,
 * through its intent extras. Each file is handed to the system DownloadManager as a download that
 * is visible in the notifications and the downloads UI.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import java.io.Serializable

class DownloadService : JobIntentService() {

    companion object {

        /**
         * Every enqueueWork call for this service passes this id.
         */
        const val UNIQUE_WORK_ID = 4334

        private const val DOWNLOAD_FILES = "DOWNLOAD_FILES"
        private const val DOWNLOAD_REQUEST_HEADERS = "DOWNLOAD_REQUEST_HEADERS"

        private const val TAG = "DownloadService"

        /**
         * The vararg array travels as one Serializable extra and is read back in onHandleWork.
         */
        @JvmStatic
        fun getIntent(context: Context, vararg files: DownloadableFile) =
            Intent(context, DownloadService::class.java).putExtra(
                DOWNLOAD_FILES,
                files as Serializable
            )

        /**
         * The headers are copied into a HashMap, which putExtra stores as a Serializable.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
                headers: Map<String, String>,
                vararg files: DownloadableFile
        ) = getIntent(context, *files).putExtra(DOWNLOAD_REQUEST_HEADERS, HashMap(headers))
    }

    override fun onHandleWork(intent: Intent) {
        // Missing or mismatched extras fall back to no files or no headers, so nothing is
        // downloaded or the requests carry no headers.
        startDownload(
                (intent.getSerializableExtra(DOWNLOAD_FILES) as? Array<DownloadableFile>) ?: arrayOf(),
                (intent.getSerializableExtra(DOWNLOAD_REQUEST_HEADERS) as? HashMap<String, String>) ?: emptyMap())

    }

    private fun startDownload(files: Array<DownloadableFile>, headers: Map<String, String>) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        files.forEach {
            // true makes each download visible with a completion notification.
            DownloadUtils.downloadFile(downloadManager, applicationContext, headers, it, true)
        }
    }
}
