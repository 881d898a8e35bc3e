/*
 * Snapshot of download progress; the secondary constructor derives a percentage, e.g. 500 of 2000
 * bytes gives 500 / 20.0 = 25.
 */
package com.cyvarel.ngbt.android.app.network.download

data class ProgressEvent(val progress: Int, val contentLength: Long, val bytesRead: Long) {
    constructor(contentLength: Long, bytesRead: Long) :
            this((bytesRead / (contentLength / 100.0f)).toInt(), contentLength, bytesRead)
}
