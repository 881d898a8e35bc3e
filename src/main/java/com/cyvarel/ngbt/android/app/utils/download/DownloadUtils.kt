/*
 * Builds media download URLs and starts downloads, either directly through the system
 * DownloadManager or by enqueuing JobIntentService jobs: DownloadService, MediaDownloadService and
 * MessengerMediaDownloadService. The direct overloads all end in the last downloadFile, which
 * builds a request with headers, network types, MIME type and destination, then enqueues it.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.app.JobIntentService
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.server.Server
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import java.io.File

object DownloadUtils {


    @JvmStatic
    fun getMediaUrl(context: Context, mediaId: String?): String? {
        // Returns null when there is no current server; a null mediaId is formatted as the text
        // "null". For a base URL B and id 42 the result is B + "Patient/DownloadMediaDocument/42".
        return Server.current?.let { server ->
            String.format(server.getBaseUrlWithApiVersion(context) + "Patient/DownloadMediaDocument/%s", mediaId)
        }
    }

    @JvmStatic
    fun startDownloadService(context: Context, vararg files: DownloadableFile) {
        // Always uses the same work id, so these jobs share one job queue.
        JobIntentService.enqueueWork(context, DownloadService::class.java, DownloadService.UNIQUE_WORK_ID, DownloadService.getIntent(context, *files))
    }

    @JvmStatic
    fun startDownloadService(context: Context, headers: Map<String, String>, vararg files: DownloadableFile) {
        JobIntentService.enqueueWork(context, DownloadService::class.java, DownloadService.UNIQUE_WORK_ID, DownloadService.getIntent(context, headers, *files))
    }

    @JvmStatic
    fun startDownloadServiceQ(context: Context, fileName: String, fileId: Int, mimeType: String, destUri: String? = null) {
        JobIntentService.enqueueWork(context, MediaDownloadService::class.java, MediaDownloadService.UNIQUE_WORK_ID, MediaDownloadService.getIntent(context, fileName, fileId, true, mimeType,

                destUri))
    }

    @JvmStatic
    fun startMessengerDownloadServiceQ(context: Context, fileName: String, fileId: Int, mimeType: String, attachmentUrl: String? = null) {
        JobIntentService.enqueueWork(context, MessengerMediaDownloadService::class.java, MessengerMediaDownloadService.UNIQUE_WORK_ID, MessengerMediaDownloadService.getIntent(context, fileName, fileId, mimeType, attachmentUrl))
    }

    /**
     * Sends no extra request headers.
     */
    @JvmStatic
    fun downloadFile(context: Context, vararg files: DownloadableFile) {
        downloadFile(context, emptyMap(), *files)
    }

    /**
     * The download is visible, and it goes to the public Downloads directory only when environment
     * equals Environment.DIRECTORY_DOWNLOADS.
     */
    @JvmStatic
    fun downloadFile(context: Context, file: DownloadableFile, environment: String) {
        (context.getSystemService<DownloadManager>(Context.DOWNLOAD_SERVICE))?.let { downloadManager ->
            downloadFile(downloadManager, context, emptyMap(), file, true, environment)
        }
    }

    /**
     * When no DownloadManager is available nothing is queued; these downloads are not set visible,
     * so no notification or Downloads UI options are applied.
     */
    @JvmStatic
    fun downloadFile(context: Context, headers: Map<String, String>, vararg files: DownloadableFile) {
        (context.getSystemService<DownloadManager>(Context.DOWNLOAD_SERVICE))?.let { downloadManager ->
            files.forEach {
                downloadFile(downloadManager, context, headers, it, false)
            }
        }
    }

    @JvmStatic
    fun downloadFile(downloadManager: DownloadManager, context: Context, headers: Map<String, String>, file: DownloadableFile, isDownloadVisible: Boolean, environment: String? = null) {
        // DownloadManager.Request accepts only HTTP or HTTPS URIs and throws for anything else,
        // such as an empty URL.
        val uri = Uri.parse(file.getUrl())

        val request = DownloadManager.Request(uri).apply {
            setTitle(file.getName())
            headers.entries.forEach {
                addRequestHeader(it.key, it.value)
            }

            // The download may use Wi-Fi or mobile data.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            if (isDownloadVisible) {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setVisibleInDownloadsUi(true)
            }
            // The MIME type is derived from the file name, not from the server response.
            setMimeType(FileUtils.getIntentTypeForFile(context, file.getName()))

            // If the downloads directory is null, the null parent leaves just the bare file name
            // as the path.
            val localFile = File(FileUtils.getDownloadsDirectory(context)?.path, file.getName())

            // Any other value, including null, saves the file under the app's downloads directory.
            if (environment == Environment.DIRECTORY_DOWNLOADS) {
                setDestinationInExternalPublicDir(environment!!, file.getName())
            } else {
                setDestinationUri(Uri.fromFile(localFile))
            }

            // The download id returned by enqueue is not kept.
            downloadManager.enqueue(this)
        }
    }
}
