package com.cyvarel.ngbt.android.app.overview.accessdenied

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The access denied page; its data is why access is denied.
 */
interface AccessDeniedView : MvpLceView<AccessDeniedPresenter.AccessDeniedReason> {

    /**
     * Called only after the server confirmed the email; a failure goes to showError instead.
     */
    fun showEmailSent()

    /**
     * Goes back to the overview.
     */
    fun closeAccessDenied()
}
