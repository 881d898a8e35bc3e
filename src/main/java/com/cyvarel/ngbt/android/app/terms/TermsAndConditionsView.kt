package com.cyvarel.ngbt.android.app.terms

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.TermsAndConditionsEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface TermsAndConditionsView : MvpLceView<TermsAndConditionsEntity>, ProgressView {

    /**
     * Called only after the server confirms acceptance outside registration.
     */
    fun onTermsAccepted()

    /**
     * Accepting the terms is the third registration step; its answer feeds the fourth.
     */
    fun onRegistrationTermsAccepted(entity: RegistrationStepThreeEntity)

    /**
     * Called only after the logout request succeeded.
     */
    fun onLoggedOut()
}
