package com.cyvarel.ngbt.android.app.registration.step4

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The loaded PatientSettings reach the fragment as LCE content through setData.
 */
interface RegistrationStep4View : MvpLceView<PatientSettings>, ProgressView {

    /**
     * The server did not accept the fourth step.
     */
    fun uploadDataError()

    /**
     * The step and the settings are stored; [isLastRegistrationStep] is false when the user goes
     * on to set up devices.
     */
    fun uploadDataSuccess(isLastRegistrationStep: Boolean)

    /**
     * Leaves the registration after a successful sign-out.
     */
    fun closeRegistration()
}
