/*
 * Callbacks of RegistrationStep1Presenter: advance to step 2, or show an error message that may be
 * null.
 */
package com.cyvarel.ngbt.android.app.registration.step1

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.hannesdorfmann.mosby.mvp.MvpView

interface RegistrationStep1View : MvpView, ProgressView {

    fun onStepOneCompleted()

    fun showError(message: String?)
}
