package com.cyvarel.ngbt.android.app.preference

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The patient of the logged-in user, kept encrypted in the user preferences, so it is cleared
 * with them.
 */
@Singleton
class PatientPreference @Inject constructor(context: Context, jsonMapper: JsonMapper, cryptography: Cryptography) :
    BaseSecurePreference(context, jsonMapper, cryptography) {

    fun saveEntity(patientEntity: PatientEntity?) {
        // Passing null removes the stored patient and its IV.
        saveDataSecurely(PreferenceConstants.USER_PREFERENCES, PreferenceConstants.PATIENT_ENTITY_JSON, patientEntity)
    }

    /**
     * Read and decrypted again on every access; null when no patient is stored.
     */
    val entity: PatientEntity?
        get() = getDataSecurely<PatientEntity>(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.PATIENT_ENTITY_JSON
        )

    /**
     * Null when no patient is stored or when the stored patient can't be decrypted or mapped. Each
     * read decrypts once.
     */
    val patientId: String?
        get() = entity?.id
}
