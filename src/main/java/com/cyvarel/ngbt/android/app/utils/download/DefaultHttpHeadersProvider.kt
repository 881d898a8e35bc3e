package com.cyvarel.ngbt.android.app.utils.download

import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject

/**
 * The headers every request to the app's server carries: the signed-in user's token and the app
 * version. Also given to downloads that go around OkHttp (DownloadManager, players).
 */
class DefaultHttpHeadersProvider @Inject constructor(private val accountRepository: AccountRepository) {

    /**
     * Builds a new map on every call, read from the repository at that moment, so the headers
     * follow sign-in and sign-out.
     */
    fun getHeaders(): Map<String, String> = mapOf(
        ApiConstants.TOKEN_HEADER_KEY to accountRepository.apiToken,
        ApiConstants.APP_VERSION_HEADER_KEY to ApiConstants.APP_VERSION_HEADER_VALUE
    )
}
