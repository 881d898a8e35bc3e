/*
 * Wraps every response body in a DownloadProgressResponseBody, so that reading it reports
 * progress. Each update is logged and posted to the injected publisher as a ProgressEvent.
 */
package com.cyvarel.ngbt.android.app.network

import com.cyvarel.ngbt.android.app.network.download.DownloadProgressListener
import com.cyvarel.ngbt.android.app.network.download.DownloadProgressResponseBody
import com.cyvarel.ngbt.android.app.network.download.ProgressEvent
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher
import com.cyvarel.ngbt.android.app.utils.LogUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DownloadProgressInterceptor @Inject constructor(
	private val progressEventProvider: ProgressEventPublisher
): Interceptor {

	companion object {
		private const val TAG = "DownloadProgressInterceptor"
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		// The request is sent first. Only the body is then swapped, and the status and headers are
		// kept; the !! throws on a response with no body.
		val originalResponse: Response = chain.proceed(chain.request())
		return originalResponse.newBuilder().body(
			DownloadProgressResponseBody(
				originalResponse.body!!,
				object : DownloadProgressListener {
					override fun onUpdate(bytesRead: Long, contentLength: Long) {
						LogUtils.d(TAG, "BytesRead:  $bytesRead")
						// ProgressEvent takes the total length first and the bytes read second.
						progressEventProvider.postEvent(ProgressEvent(contentLength, bytesRead))
					}
				})
		)
			.build()
	}

}
