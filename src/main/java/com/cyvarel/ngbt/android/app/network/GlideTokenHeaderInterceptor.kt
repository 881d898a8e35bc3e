/*
 * Adds the account's API token as the Authorization header, but only to requests whose host
 * matches the current server's base URL. Other requests pass unchanged.
 */
package com.cyvarel.ngbt.android.app.network

import android.content.Context
import com.cyvarel.ngbt.android.app.server.Server
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class GlideTokenHeaderInterceptor(
	private val context: Context,
	private val accountRepository: AccountRepository
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// If there is no current server or its URL does not parse, glideHost is null and no host
		// matches, so no token is added.
		val glideApiUrl = Server.current?.getBaseUrl(context)?.toHttpUrlOrNull()
		val glideHost = glideApiUrl?.host
		val requestUrlHost = chain.request().url.host
		val newRequest = chain.request().newBuilder()
			.apply {
				if (requestUrlHost == glideHost) {
					// header() replaces any Authorization value already on the request.
					header(ApiConstants.TOKEN_HEADER_KEY, accountRepository.apiToken)
				}
			}
			.build()
		return chain.proceed(newRequest)
	}
}
