package com.cyvarel.ngbt.android.app.network.response.data

import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import java.io.Serializable

/**
 * The patient details and settings the account screen edits; Serializable so it can be handed to
 * its child fragments as an argument.
 */
class AccountResponseData(responseData: List<Any>?) : Serializable {

    /**
     * Takes the first item of each type, so the order of the zipped responses does not matter;
     * null when absent or the list is null.
     */
    val patientEntity: PatientEntity? = responseData?.firstOrNull { it is PatientEntity } as PatientEntity?
    val patientSettings: PatientSettings? = responseData?.firstOrNull { it is PatientSettings } as PatientSettings?
}
