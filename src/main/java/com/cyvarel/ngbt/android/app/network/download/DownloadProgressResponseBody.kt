/*
 * Wraps a ResponseBody so that reading it reports progress. Length and type come from the wrapped
 * body, and the first source() call wraps that body's source in a counting ForwardingSource and
 * buffers it. Each later read passes the running total and the content length to the listener.
 */
package com.cyvarel.ngbt.android.app.network.download

import java.io.IOException

import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadProgressResponseBody(val responseBody: ResponseBody, val downloadProgressListener: DownloadProgressListener) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength() = responseBody.contentLength()

    override fun contentType() = responseBody.contentType()

    override fun source(): BufferedSource {
        // The source is created once and reused, so all later calls share one stream and one byte
        // counter.
        if (bufferedSource == null) {
            bufferedSource = getForwardSource(responseBody.source()).buffer()
        }
        return checkNotNull(bufferedSource)
    }

    // Wraps the source so every read reports the accumulated byte count to the listener
    private fun getForwardSource(source: Source) = object : ForwardingSource(source) {

        var totalBytesRead: Long = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // At end of stream, read returns -1, which is not added, so the listener gets a final
            // call with the total unchanged.
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
            downloadProgressListener.onUpdate(totalBytesRead, responseBody.contentLength())
            return bytesRead
        }
    }
}
