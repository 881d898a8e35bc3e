/*
 * Holds the same state as the AccountManager version in plain fields, with no persistence. Every
 * operation runs its callback synchronously before returning.
 */
package com.cyvarel.ngbt.android.app.utils.account

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials

class TestAccountRepository : AccountRepository {

    override var email: String = String.EMPTY
        private set

    override var password: String = String.EMPTY
        private set

    /**
     * Built from the current fields, so it is never null; before addAccount it holds two empty
     * strings.
     */
    override val authCredentials: AuthCredentials
        get() = AuthCredentials(email, password)

    override var isUserAuthorized: Boolean = false

    override var apiToken: String = String.EMPTY

    override fun addAccount(email: String, password: String, token: String, onCompleteBlock: () -> Unit) {
        this.email = email
        this.password = password
        this.apiToken = token
        onCompleteBlock()
    }

    /**
     * Unlike the AccountManager version, this keeps the password and leaves isUserAuthorized
     * unchanged.
     */
    override fun updateEmail(email: String, token: String, onCompleteBlock: () -> Unit) {
        this.email = email
        this.apiToken = token
        onCompleteBlock()
    }

    override fun clearPassword() {
        password = String.EMPTY
    }

    override fun getApiTokenFromUiThread(callback: (String) -> Unit) {
        callback(apiToken)
    }
}
