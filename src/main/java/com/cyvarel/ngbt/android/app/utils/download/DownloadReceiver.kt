/*
 * Broadcast receiver that turns a DownloadManager completion into one of three hooks. onReceive
 * checks the action and id, queries that download's row, and calls onCompleted with the URI and
 * local file, onFailed with COLUMN_REASON, or onCanceled when no row comes back. The base hooks
 * only log, and subclasses override them.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvarel.ngbt.android.app.extensions.getSystemService
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.io.File

/**
 * Receives DownloadManager.ACTION_DOWNLOAD_COMPLETE and looks the download up: a successful one
 * reports its local file, a failed one its reason, and one that no longer exists (removed from
 * the queue) is reported as canceled.
 */
open class DownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, NO_ID)
        val downloadManager = context.getSystemService<DownloadManager>(Context.DOWNLOAD_SERVICE)
        if (downloadId == NO_ID || downloadManager == null) return

        // use closes the cursor after any branch, including the early return when the row is
        // missing.
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) {
                onCanceled(downloadManager, downloadId)
                return
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
            // Every status other than STATUS_SUCCESSFUL goes to onFailed here, not only
            // STATUS_FAILED.
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    val localFile = localUri?.let { Uri.parse(it).path }?.let { File(it) }
                    onCompleted(uri, localFile)
                }
                else -> {
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    onFailed(uri, reason)
                }
            }
        } ?: onCanceled(downloadManager, downloadId)
    }

    open fun onCompleted(uri: String?, localFile: File?) {
        LogUtils.d(TAG, "onCompleted() uri=$uri localFile=$localFile")
    }

    open fun onFailed(uri: String?, downloadStatus: Int) {
        LogUtils.e(TAG, "onFailed() uri=$uri downloadStatus=$downloadStatus")
    }

    open fun onCanceled(downloadManager: DownloadManager, downloadId: Long) {
        LogUtils.d(TAG, "onCanceled() downloadId=$downloadId")
    }

    companion object {
        private const val TAG = "DownloadReceiver"
        private const val NO_ID = -1L
    }
}
