/*
 * View contract for the terms screen: progress, completed logout and errors.
 */
package com.cyvarel.ngbt.android.app.confirmation

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

interface ConfirmationView : MvpView, ProgressView {

    fun onLoggedOut()

    fun showError(message: String?)
}
