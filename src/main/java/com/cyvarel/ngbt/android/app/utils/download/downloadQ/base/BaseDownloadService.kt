/*
 * Downloads a file through a JobIntentService and writes the response body to shared local
 * storage, showing progress and result notifications. Subclasses implement initDownload and call
 * downloadFile. downloadFile subscribes to a shared progress publisher and to the request, and
 * keeps both subscriptions in one CompositeDisposable. A CANCEL_ACTION broadcast disposes that
 * composite. Before handling each progress or body event, the service checks the composite and
 * throws DownloadCanceledThrowable if it is missing or disposed; onDownloadFailed reports that
 * error as a cancelled notification.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.app.JobIntentService

import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.download.ProgressEvent
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadCanceledThrowable
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadNotificationManager
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadingFile
import com.cyvarel.ngbt.android.app.utils.file.FileUtils

import dagger.android.AndroidInjection

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import okhttp3.ResponseBody

abstract class BaseDownloadService : JobIntentService() {

    @Inject
    lateinit var progressEventPublisher: ProgressEventPublisher

    @Inject
    lateinit var notificationManager: DownloadNotificationManager

    /**
     * Holds both subscriptions. It stays null until downloadFile runs on Android Q or later, and
     * handleDownloadCancellation treats null the same as cancelled.
     */
    protected var disposable: CompositeDisposable? = null

    /**
     * Supplies the notification name and receives downloadedFileUri. It is not assigned in this
     * class; while it is null, the progress notification uses an empty name and the written URI is
     * discarded.
     */
    protected var downloadingFile: DownloadingFile? = null

    abstract fun initDownload(downloadingFile: DownloadingFile)

    companion object {

        private const val TAG = "DownloadService"

        // Actions
        const val CANCEL_ACTION = "CANCEL_ACTION"

        // Params names
        const val FILE_ID = "FILE_ID"
        const val FILE_NAME = "FILE_NAME"
        const val MIME_TYPE = "MIME_TYPE"
        const val DESTINATION_URI = "DESTINATION_URI"
        const val IS_NEED_TO_DOWNLOAD = "IS_NEED_TO_DOWNLOAD"
        const val LOCAL_FILE_URI = "LOCAL_FILE_URI"

        // Channels
        const val CHANNEL_ID = "FILE_DOWNLOAD_PROGRESS"
    }

    override fun onCreate() {
        // Injection comes before anything else so the publisher and notification manager are ready
        // before the receiver can fire.
        AndroidInjection.inject(this)
        super.onCreate()
        // The cancel receiver stays registered for the whole service lifetime and is unregistered
        // in onDestroy.
        registerReceiver(cancellationReceiver, IntentFilter(CANCEL_ACTION))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(cancellationReceiver)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Clears every download notification when the task is removed.
        notificationManager.cancelAllNotification()
    }

    protected open fun getDownloadingFileEntity(intent: Intent): DownloadingFile {
        // Missing extras fall back to defaults: id 0, an empty name and local URI, and the intent
        // type of FileType.EMPTY for the MIME type. destinationUri may stay null.
        return DownloadingFile(
            id = intent.getIntExtra(FILE_ID, 0),
            name = intent.getStringExtra(FILE_NAME) ?: String.EMPTY,
            mimeType = intent.getStringExtra(MIME_TYPE) ?: FileType.EMPTY.getIntentType(this),
            destinationUri = intent.getStringExtra(DESTINATION_URI),
            isNeedToDownload = intent.getBooleanExtra(IS_NEED_TO_DOWNLOAD, false),
            localFileUri = intent.getStringExtra(LOCAL_FILE_URI) ?: String.EMPTY
        )
    }

    private val cancellationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Disposing the composite ends both the progress and the body subscriptions in one
            // step.
            disposable?.dispose()
            notificationManager.cancelAllNotification()
        }
    }

    /**
     * Progress comes from the app-wide publisher rather than from the request, so an error on that
     * stream also goes through onDownloadFailed.
     */
    private fun observeDownloadingProgress(): Disposable {
        return progressEventPublisher
            .getProgressEventPublisher()
            .subscribe({
                handleDownloadingProgress(it)
            }, {
                onDownloadFailed(it)
            })
    }

    private fun observeResponseBody(request: Observable<ResponseBody>, file: DownloadingFile): Disposable {
        return request
            .subscribe({
                handleDownloadedFile(it, file)
            }, {
                onDownloadFailed(it)
            }, {
                onDownloadCompleted()
            })
    }

    private fun handleDownloadedFile(responseBody: ResponseBody, file: DownloadingFile) {
        LogUtils.d(TAG, "File size: ${responseBody.contentLength()}")
        // The file is written only if the download is still active; otherwise the thrown
        // cancellation error is routed to the error handler.
        handleDownloadCancellation {
            downloadingFile?.downloadedFileUri =
                FileUtils.writeToSharedLocalFile(this, responseBody, file)
        }
    }

    private fun handleDownloadingProgress(progressEvent: ProgressEvent) {
        LogUtils.d(TAG, "Download Progress: ${progressEvent.progress}")
        handleDownloadCancellation {
            notificationManager.updateNotificationProgress(
                downloadingFile?.name ?: String.EMPTY, progressEvent.progress
            )
        }
    }

    private fun onDownloadCompleted() {
        // Disposing on completion also ends the progress subscription, which would otherwise stay
        // open.
        if (disposable?.isDisposed == false) disposable?.dispose()
        notificationManager.notify(downloadingFile, isSuccess = true)
    }

    private fun onDownloadFailed(throwable: Throwable) {
        // A cancellation posts the cancelled notification and leaves the composite as it is.
        if (throwable is DownloadCanceledThrowable) {
            LogUtils.e(TAG, "ProgressEvent Error: ", throwable)
            notificationManager.notify(downloadingFile, isSuccess = false, isCanceled = true)
        } else {
            LogUtils.e(TAG, "File saving failed: ", throwable)
            // Only a failure that arrives while the composite is still active posts a
            // notification. The dispose that follows makes any later failure skip it.
            if (disposable?.isDisposed == false) {
                notificationManager.notify(downloadingFile, isSuccess = false)
                disposable?.dispose()
            }
        }
    }

    // Runs the action only while the download has not been disposed (cancelled)
    private fun handleDownloadCancellation(action: () -> Unit) {
        // The check is true for both null and disposed. For example, with no composite, null !=
        // false evaluates to true, so the method throws.
        if (disposable?.isDisposed != false) {
            throw DownloadCanceledThrowable()
        } else {
            action()
        }
    }

    protected fun downloadFile(request: Observable<ResponseBody>, file: DownloadingFile) {
        // Below Android Q nothing is subscribed and disposable stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            disposable = CompositeDisposable().apply {
                this.addAll(observeDownloadingProgress(), observeResponseBody(request, file))
            }
        }
    }
}
