package com.cyvarel.ngbt.android.app.network.service.token

import android.content.Context
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenErrorEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Obtains an API token for the user's credentials; the caller stores it with the account
 * (AccountRepository.addAccount).
 */
@Singleton
class GetTokenService @Inject constructor(
    private val context: Context,
    private val apiNoVersionService: ApiNoVersionService,
    private val jsonMapper: JsonMapper
) {

    /**
     * Results arrive on the main thread: the token, or a message to show and/or the server's
     * error.
     */
    fun getToken(
        authCredentials: AuthCredentials,
        onTokenReceived: (TokenEntity) -> Unit,
        onTokenError: (errorMessage: String?, error: TokenErrorEntity?) -> Unit
    ): Disposable =
        apiNoVersionService.getToken(GRANT_TYPE_PASSWORD, authCredentials.login, authCredentials.password)
            .doAsync()
            .subscribeWith(object : TokenDisposableSingleObserver(context, jsonMapper) {
                // Both overrides only forward to the caller's lambdas. Disposing the returned
                // Disposable drops a late result.
                override fun onSuccess(tokenEntity: TokenEntity) = onTokenReceived(tokenEntity)

                override fun onError(errorMessage: String?, error: TokenErrorEntity?) = onTokenError(errorMessage, error)
            })

    companion object {
        // The OAuth password grant: the token is requested directly with the user's login and
        // password.
        private const val GRANT_TYPE_PASSWORD = "password"
    }
}
