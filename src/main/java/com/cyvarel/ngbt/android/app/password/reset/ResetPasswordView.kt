/*
 * Callbacks for the reset presenter: password updated, or an error with a nullable message.
 */
package com.cyvarel.ngbt.android.app.password.reset

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

interface ResetPasswordView : MvpView, ProgressView {

    fun onPasswordUpdated()

    fun showError(message: String?)
}
