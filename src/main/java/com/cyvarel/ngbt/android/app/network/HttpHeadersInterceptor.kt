package com.cyvarel.ngbt.android.app.network

import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the default headers (content type, language, white label, device, app version and the
 * token) to every request. A header the call sets itself is kept, and a "remove_header: X" line
 * drops header X, as calls without a token ask.
 */
class HttpHeadersInterceptor @Inject constructor(
	private val defaultHttpHeadersProvider: DefaultHttpHeadersProvider
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val removedHeaders = request.headers(ApiConstants.REMOVE_HEADER_KEY)
		val newRequest = request.newBuilder()
			.removeHeader(ApiConstants.REMOVE_HEADER_KEY)
			.apply {
				defaultHttpHeadersProvider.getHeaders().forEach { (key, value) ->
					if (key !in removedHeaders && request.header(key) == null) {
						header(key, value)
					}
				}
			}
			.build()
		return chain.proceed(newRequest)
	}
}
