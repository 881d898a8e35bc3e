package com.cyvarel.ngbt.android.app.network

import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's headers to every request: content type, language, white label and device, plus
 * the token and app version of DefaultHttpHeadersProvider. A header the call sets itself is kept,
 * and a "remove_header: X" line drops header X, as calls made without a token ask.
 */
class HttpHeadersInterceptor @Inject constructor(
	private val defaultHttpHeadersProvider: DefaultHttpHeadersProvider
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		// Read from the original request, before removeHeader strips the marker lines, so they are
		// never sent to the server.
		val removedHeaders = request.headers(ApiConstants.REMOVE_HEADER_KEY)
		// Map.plus keeps the right-hand value, so a provider header replaces a fixed one with the
		// same key.
		val headers = mapOf(
			ApiConstants.CONTENT_TYPE_HEADER_KEY to ApiConstants.CONTENT_TYPE_HEADER_VALUE,
			ApiConstants.ACCEPT_LANGUAGE_HEADER_KEY to getLanguage(),
			ApiConstants.WHITE_LABEL_PREFIX_HEADER_KEY to ApiConstants.WHITE_LABEL_PREFIX_HEADER_VALUE,
			ApiConstants.DEVICE_HEADER_KEY to ApiConstants.DEVICE_HEADER_VALUE
		) + defaultHttpHeadersProvider.getHeaders()
		val newRequest = request.newBuilder()
			.removeHeader(ApiConstants.REMOVE_HEADER_KEY)
			.apply {
				headers.forEach { (key, value) ->
					// A blank value (no token before login) is not sent.
					if (key !in removedHeaders && request.header(key) == null && value.isNotBlank()) {
						header(key, value)
					}
				}
			}
			.build()
		return chain.proceed(newRequest)
	}

	/**
	 * Header values must be ASCII, so a locale name with other characters is sent as en_US.
	 */
	private fun getLanguage(): String =
		Locale.getDefault().toString().takeIf { name -> name.all { it.code < 128 } }
			?: ApiConstants.DEFAULT_ASCII_LOCALE
}
