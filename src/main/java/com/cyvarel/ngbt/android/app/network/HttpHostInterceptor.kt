/*
 * Redirects each request to the server chosen in ServerManager by rewriting its scheme, host, port
 * and the version segment after "api". It rewrites only when one of these differs. Both the
 * comparison and the rewrite locate the version segment the same way, through
 * getApiVersionSegmentIndex.
 */
package com.cyvarel.ngbt.android.app.network

import android.content.Context
import com.cyvarel.ngbt.android.app.server.Server
import com.cyvarel.ngbt.android.app.server.ServerManager
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HttpHostInterceptor @Inject constructor(
	private val context: Context,
	private val serverManager: ServerManager
) : Interceptor {

	/**
	 * A getter, so each access asks ServerManager again; intercept reads it up to three times.
	 */
	private val currentServer: Server
		get() = serverManager.getServer()

	override fun intercept(chain: Interceptor.Chain): Response {
		var request = chain.request()
		val replacementUrl = currentServer.getBaseUrl(context).toHttpUrlOrNull()
		// A base URL that does not parse, or has an empty host, leaves the request untouched.
		if (replacementUrl != null && replacementUrl.host.isNotEmpty() && isHostOrApiVersionDifferent(
				request.url,
				replacementUrl,
				currentServer.apiVersion
			)
		) {
			// When the URL has no api segment, or nothing follows it, only the scheme, host and port
			// are replaced.
			val apiVersionIndex = getApiVersionSegmentIndex(request.url)

			request = request.newBuilder()
				.url(
					request.url.newBuilder()
						.scheme(replacementUrl.scheme)
						.host(replacementUrl.host)
						.port(replacementUrl.port)
						.apply {
							if (apiVersionIndex != null) {
								// For example, /api/v1/users with apiVersion "v2" becomes
								// /api/v2/users.
								setPathSegment(apiVersionIndex, currentServer.apiVersion)
							}
						}
						.build()
				)
				.build()
		}

		return chain.proceed(request)
	}

	private fun isHostOrApiVersionDifferent(
		url: HttpUrl,
		replacementUrl: HttpUrl,
		apiVersion: String
	): Boolean {
		// A custom server may differ from the built ones in scheme and port as well.
		return url.host != replacementUrl.host || url.scheme != replacementUrl.scheme ||
			url.port != replacementUrl.port || isApiVersionDifferent(url, apiVersion)
	}

	private fun isApiVersionDifferent(url: HttpUrl, apiVersion: String): Boolean {
		val apiIndex = getApiVersionSegmentIndex(url)
		val urlApiVersion = apiIndex?.let { url.pathSegments[it] }

		// Case is ignored. A URL with no version segment never counts as a version mismatch.
		return urlApiVersion != null && !(apiVersion.equals(urlApiVersion, true))
	}

	private fun getApiVersionSegmentIndex(url: HttpUrl): Int? {
		// indexOf finds only the first "api" segment.
		val segmentIndex = url.pathSegments.indexOf(ApiConstants.API_SEGMENT)
		// [api, v1, users] gives 1. [x, api] gives 2, which is past lastIndex 1, so null. No "api"
		// at all gives -1, so null.
		return (segmentIndex + 1)
			.takeIf { segmentIndex >= 0 && it <= url.pathSegments.lastIndex }
	}
}
