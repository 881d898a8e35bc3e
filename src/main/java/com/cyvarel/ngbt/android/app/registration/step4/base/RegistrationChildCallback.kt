package com.cyvarel.ngbt.android.app.registration.step4.base

import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.step4.RequiredField

/**
 * A part of the fourth registration step: it checks its own fields and writes them into the
 * request and the settings that the step sends.
 */
interface RegistrationChildCallback {

    /**
     * In the shown parts this is getInvalidRequiredFields().isEmpty(), so calling it also runs the
     * field checks.
     */
    fun isEnteredDataValid(): Boolean

    /**
     * The required fields that are still empty or wrong; empty when the part is valid.
     */
    fun getInvalidRequiredFields(): Collection<RequiredField>

    /**
     * Writes into the given objects in place and returns nothing.
     */
    fun updateDataForUpload(settingsEntity: SettingsEntity, request: RegistrationStepFourRequest)
}
