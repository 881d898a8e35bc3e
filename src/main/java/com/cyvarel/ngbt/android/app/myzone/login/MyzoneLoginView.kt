/*
 * Gets the outcome of linking a Myzone account from MyzoneLoginPresenter.
 */
package com.cyvarel.ngbt.android.app.myzone.login

import com.hannesdorfmann.mosby.mvp.MvpView

interface MyzoneLoginView : MvpView {

    fun linkAccountSuccess()

    fun linkAccountFailed()
}
