package com.cyvarel.ngbt.android.app.utils.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import java.io.File

/**
 * Watches DownloadManager completions between [startWatching] and [stopWatching] and reports them
 * to the [callback]; a completed download without a local file counts as failed.
 */
class DownloadWatcher(private val callback: DownloadCallback) {

    private var receiver: DownloadReceiver? = null

    /**
     * Pass a context that stopWatching will also receive, since unregistering needs the same
     * context.
     */
    fun startWatching(context: Context) {
        // Calling this twice must not register a second receiver, which would report every
        // download twice.
        if (receiver != null) return
        receiver = object : DownloadReceiver() {
            override fun onCompleted(uri: String?, localFile: File?) {
                super.onCompleted(uri, localFile)
                if (localFile != null) {
                    // A row without a URI is reported with an empty string.
                    callback.onCompleted(uri.orEmpty(), localFile)
                } else {
                    // A success with no file path becomes a failure, so callback.onCompleted
                    // always receives a file.
                    callback.onFailed(uri.orEmpty(), DownloadManager.ERROR_FILE_ERROR)
                }
            }

            override fun onFailed(uri: String?, downloadStatus: Int) {
                super.onFailed(uri, downloadStatus)
                callback.onFailed(uri.orEmpty(), downloadStatus)
            }
        }.also {
            // DownloadManager runs in another process, so the receiver must accept its broadcast.
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(it, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(it, filter)
            }
        }
    }

    /**
     * Does nothing when not watching. Downloads that finish while stopped are never reported.
     */
    fun stopWatching(context: Context) {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
