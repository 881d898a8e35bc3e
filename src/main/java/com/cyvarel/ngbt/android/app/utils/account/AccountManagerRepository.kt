/*
 * Keeps the app's single login in Android's AccountManager: the email is the account name,
 * alongside the password, an authorized flag stored as user data and an API token under a fixed
 * token type. Each property looks up the matching account afresh on every access. With no such
 * account, reads give empty strings, null or false, and writes do nothing. addAccount replaces any
 * existing account by removing it asynchronously and creating the new one in the removal callback.
 * updateEmail reuses that path and sets the authorized flag only after creation.
 */
package com.cyvarel.ngbt.android.app.utils.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerFuture
import android.content.Context
import android.os.Bundle
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials

class AccountManagerRepository(context: Context) : AccountRepository {

    private val accountManager: AccountManager = AccountManager.get(context)

    /**
     * Recomputed on each access, and only the first account of the authenticator's type is used.
     */
    private val account: Account?
        get() = accountManager.accounts.firstOrNull { account -> account.type == AccountAuthenticator.ACCOUNT_TYPE }

    override val email: String
        get() = account?.name ?: String.EMPTY

    override val password: String
        get() = account?.let { accountManager.getPassword(it) } ?: String.EMPTY

    override val authCredentials: AuthCredentials?
        get() = account?.let { AuthCredentials(it.name, accountManager.getPassword(it)) }

    override var isUserAuthorized: Boolean
        get() = account?.let { accountManager.getUserData(it, IS_AUTHORIZED)?.toBoolean() } == true
        set(isAuthorized) { account?.let { accountManager.setUserData(it, IS_AUTHORIZED, isAuthorized.toString()) } }

    override var apiToken: String
        get() = account?.let { accountManager.blockingGetAuthToken(it, API_TOKEN_TYPE, false) } ?: String.EMPTY
        set(token) { account?.let { accountManager.setAuthToken(it, API_TOKEN_TYPE, token) } }

    override fun getApiTokenFromUiThread(callback: (String) -> Unit) {
        account?.let {
            // With a null handler the callback is delivered on the main thread; a missing token in
            // the result becomes an empty string.
            accountManager.getAuthToken(it, API_TOKEN_TYPE, null, false,
                { future: AccountManagerFuture<Bundle> ->
                    callback(future.result?.getString(AccountManager.KEY_AUTHTOKEN)
                        ?: String.EMPTY)
                }, null)
        }
            ?: callback(String.EMPTY)
    }

    override fun addAccount(email: String, password: String, token: String, onCompleteBlock: () -> Unit) {
        val function: () -> Unit = { createAccount(email, password, token, onCompleteBlock) }

        // An existing account is removed first; the new one is created once removal completes
        account
            .run {
                if (this == null) {
                    function()
                } else {
                    removeAccount(this, function)
                }
            }
    }

    override fun updateEmail(email: String, token: String, onCompleteBlock: () -> Unit) {
        // Recreates the account under the new email, carrying over the current password.
        // The authorized flag is written once the new account has been created.
        addAccount(email, password, token) {
            isUserAuthorized = true
            onCompleteBlock()
        }
    }

    override fun clearPassword() {
        account?.also {
            accountManager.setPassword(it, String.EMPTY)
        }
    }

    @Suppress("DEPRECATION")
    private fun removeAccount(account: Account, callback: () -> Unit) {
        accountManager.removeAccount(account,
            { callback() },
            null)
    }

    private fun createAccount(email: String, password: String, token: String, onCompleteBlock: () -> Unit) {
        val account = Account(email, AccountAuthenticator.ACCOUNT_TYPE)
        // The token is cached under API_TOKEN_TYPE right after creation so the apiToken getter
        // returns it without prompting.
        accountManager.addAccountExplicitly(account, password, null)
        accountManager.setAuthToken(account, API_TOKEN_TYPE, token)
        onCompleteBlock()
    }

    companion object {
        private const val API_TOKEN_TYPE = "API_TOKEN_TYPE"
        private const val IS_AUTHORIZED = "IS_AUTHORIZED"
    }
}
