package com.cyvarel.ngbt.android.app.login

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The login screen: progress while signing in, then the overview, an error or the notice that the
 * user belongs to another app.
 */
interface LoginView : MvpView, ProgressView {

    /**
     * message may be null, so an implementation needs its own text for that case.
     */
    fun showLoginError(message: String?)

    fun onLoginSuccess()

    /**
     * The user's account belongs to the white label [userCompanyPrefix], not to this app.
     */
    fun showInvalidWhiteLabel(userCompanyPrefix: String)

    /**
     * Either contact may be null; the view gets only what is known.
     */
    fun showSupportContacts(email: String?, phone: String?)

    fun openLink(url: String)
}
