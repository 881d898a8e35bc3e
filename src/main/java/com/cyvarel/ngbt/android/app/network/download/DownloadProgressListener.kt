package com.cyvarel.ngbt.android.app.network.download

/**
 * Told the running byte count of a download; contentLength is -1 when the server sends none.
 */
interface DownloadProgressListener {
    /**
     * A fraction needs contentLength above zero; -1 gives no total to divide by.
     */
    fun onUpdate(bytesRead: Long, contentLength: Long)
}
