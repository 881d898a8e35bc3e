package com.cyvarel.ngbt.android.app.utils.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.utils.LogUtils

import javax.inject.Inject

/**
 * This class is an implementation of AbstractAccountAuthenticator that hands out stored auth
 * tokens and otherwise sends the user to the login screen.
 */
class AccountAuthenticator @Inject constructor(private val context: Context) : AbstractAccountAuthenticator(context) {

    companion object {
        const val ACCOUNT_TYPE = "com.myoptifastjourney.android"
        const val KEY_AUTH_TOKEN_TYPE = "authTokenType"
        const val TAG = "AccountAuthenticator"
    }

    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?,
                            authTokenType: String?, requiredFeatures: Array<String>?,
                            options: Bundle?): Bundle {
        LogUtils.d(TAG, "addAccount() accountType=$accountType authTokenType=$authTokenType")
        // The response is passed along so that LoginActivity can report the new account back to
        // AccountManager.
        val intent = Intent(context, LoginActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                .putExtra(KEY_AUTH_TOKEN_TYPE, authTokenType)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return bundleOf(AccountManager.KEY_INTENT to intent)
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?,
                                    options: Bundle?): Bundle? = null

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account,
                              authTokenType: String,
                              options: Bundle): Bundle {
        // The token is only read from the local cache; no network call is made here, although the
        // signature declares NetworkErrorException.
        LogUtils.d(TAG, "getAuthToken() account=${account.name} type=${account.type}")
        // Try to extract the auth token
        val am = AccountManager.get(context)
        val authToken = am.peekAuthToken(account, authTokenType)

        // If we have managed to get an auth token, then return the result to the caller
        if (!authToken.isNullOrEmpty()) {
            return bundleOf(
                    AccountManager.KEY_ACCOUNT_NAME to account.name,
                    AccountManager.KEY_ACCOUNT_TYPE to ACCOUNT_TYPE,
                    AccountManager.KEY_AUTHTOKEN to authToken
            )
        }
        // If we were not able to obtain an authToken from the account then start the login activity
        // with a fully specified intent that will be used by the launched activity to return the
        // results via the account authenticator response.
        LogUtils.i(TAG, "Starting login activity")
        // Returning KEY_INTENT instead of a token makes AccountManager launch the login screen.
        // LoginActivity receives the account name and the response, so it can finish the pending
        // request.
        val intent = Intent(context, LoginActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(KEY_AUTH_TOKEN_TYPE, authTokenType)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return bundleOf(AccountManager.KEY_INTENT to intent)
    }

    /**
     * This is called if the user wants to manually update a token from within the AccountManager
     * settings screen. Not supported, so return null.
     */
    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?,
                                   authTokenType: String?, options: Bundle?): Bundle? = null

    /**
     * This is called when the user requests the auth token's "label" -- a human readable string
     * describing the token -- from AccountManager. No label is provided.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    /**
     * This call is used to query whether the authenticator supports specific features. We always
     * return false (no) for any queries.
     */
    @Throws(NetworkErrorException::class)
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?,
                             features: Array<String>?): Bundle = bundleOf(AccountManager.KEY_BOOLEAN_RESULT to false)
}
