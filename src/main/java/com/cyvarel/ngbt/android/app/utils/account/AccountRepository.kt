/*
 * Defines the storage contract for login state: credentials, an authorized flag and an API token.
 * It also declares operations that report completion through callbacks, so implementations may
 * finish them asynchronously.
 */
package com.cyvarel.ngbt.android.app.utils.account

import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials

interface AccountRepository {

    val email: String

    val password: String

    val authCredentials: AuthCredentials?

    var isUserAuthorized: Boolean

    var apiToken: String

    fun addAccount(email: String, password: String, token: String, onCompleteBlock: () -> Unit)

    /**
     * Unpacks the login, password and auth token and delegates to the primary addAccount.
     */
    fun addAccount(authCredentials: AuthCredentials, tokenEntity: TokenEntity, onCompleteBlock: () -> Unit) {
        addAccount(authCredentials.login, authCredentials.password, tokenEntity.authToken, onCompleteBlock)
    }

    fun updateEmail(email: String, token: String, onCompleteBlock: () -> Unit)

    /**
     * Replaces the stored password with an empty one.
     */
    fun clearPassword()

    fun getApiTokenFromUiThread(callback: (String) -> Unit)
}
