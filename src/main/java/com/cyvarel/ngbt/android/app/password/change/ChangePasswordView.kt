/*
 * Callbacks the password change presenter uses to report success or a server error.
 */
package com.cyvarel.ngbt.android.app.password.change

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

interface ChangePasswordView : MvpView, ProgressView {

    fun onPasswordChanged()

    fun showError(message: String?)
}
