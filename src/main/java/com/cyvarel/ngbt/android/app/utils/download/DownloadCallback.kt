package com.cyvarel.ngbt.android.app.utils.download

import java.io.File

/**
 * Outcome of a DownloadManager download: the saved file, or the DownloadManager failure reason.
 */
interface DownloadCallback {
    fun onCompleted(key: String, localFile: File)

    /**
     * downloadStatus is a DownloadManager reason code (COLUMN_REASON or ERROR_FILE_ERROR), not a
     * STATUS_ value.
     */
    fun onFailed(uri: String, downloadStatus: Int)
}
