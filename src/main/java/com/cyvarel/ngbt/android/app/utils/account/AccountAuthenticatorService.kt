/*
 * Bound service that hands the system the injected authenticator's binder, but only for binds with
 * the authenticator action; any other intent gets null.
 */
package com.cyvarel.ngbt.android.app.utils.account

import android.accounts.AccountManager
import android.content.Intent
import android.os.IBinder

import com.cyvarel.ngbt.android.app.utils.LogUtils

import dagger.android.DaggerService

import javax.inject.Inject

/**
 * A bound Service that instantiates the AccountAuthenticator as an IBinder.
 */
class AccountAuthenticatorService : DaggerService() {

    @Inject
    lateinit var authenticator: AccountAuthenticator

    override fun onCreate() {
        // DaggerService injects the authenticator during super.onCreate, so it is set before
        // onBind uses it.
        super.onCreate()
        LogUtils.d(TAG, "onCreate()")
    }

    override fun onBind(intent: Intent): IBinder? {
        LogUtils.d(TAG, "onBind()")
        return if (intent.action == AccountManager.ACTION_AUTHENTICATOR_INTENT) {
            authenticator.iBinder
        } else null
    }

    companion object {
        private const val TAG = "AuthenticatorService"
    }
}
