/*
 * Holds a step-three patient entity and the patient settings together as one Serializable value,
 * stored under EXTRA_KEY.
 */
package com.cyvarel.ngbt.android.app.registration.step4

import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity

import java.io.Serializable

data class RegistrationStep4Data(
    val patientEntity: RegistrationStepThreeEntity,
    val patientSettings: PatientSettings
): Serializable {

    companion object {

        /**
         * Key for this value; writer and reader must use the same string.
         */
        const val EXTRA_KEY = "REGISTRATION_STEP_4_DATA_EXTRA_KEY"
    }
}
