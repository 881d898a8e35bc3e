package com.cyvarel.ngbt.android.app.password.forgot

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

interface ForgotPasswordView : MvpView, ProgressView {

    /**
     * The email with the security code went out to [email].
     */
    fun onResetEmailSent(email: String)

    fun showError(message: String?)

    /**
     * Opens a mail app addressed to [email], the support address from the server.
     */
    fun openSupportEmail(email: String)
}
