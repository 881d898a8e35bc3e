/*
 * Stores one patient's settings and reads them back, across two preference files. saveEntity
 * splits a PatientSettings into parts. The SettingsEntity goes through the secure save of
 * BaseSecurePreference. The state, country and time-zone lists are saved as plain JSON. The
 * patient id and the measurement unit are saved as separate strings in USER_PREFERENCES. The steps
 * source is saved per patient in LONG_LIVE_USER_PREFERENCES. The getters read each part back from
 * storage on every call, and nothing is cached in fields.
 */
package com.cyvarel.ngbt.android.app.preference

import android.content.Context

import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientSettingsPreference @Inject constructor(
    context: Context, jsonMapper: JsonMapper,
    cryptography: Cryptography
) : BaseSecurePreference(context, jsonMapper, cryptography) {

    /**
     * Does nothing for null input. The patient id is saved before the steps-source check, so that
     * check looks up the stored source under the new settings' id.
     */
    fun saveEntity(patientSettings: PatientSettings?) {
        patientSettings?.let {
            saveSettingsSecurely(it.settings)
            // The plain JSON copy carries only the three lists. The settings are not copied into
            // it, because saveSettingsSecurely above stores them on their own.
            val patientSettingsEntity = PatientSettings()
            patientSettingsEntity.stateList = it.stateList
            patientSettingsEntity.countryList = it.countryList
            patientSettingsEntity.timeZoneList = it.timeZoneList
            saveData(
                PreferenceConstants.USER_PREFERENCES,
                PreferenceConstants.PATIENT_SETTINGS_ENTITY_JSON, patientSettingsEntity
            )
            savePatientId(it.settings?.id)
            saveStepsSourceWithPreviousCheck(it.settings)
            saveString(
                PreferenceConstants.USER_PREFERENCES,
                PreferenceConstants.MEASUREMENT_UNIT_TYPE, it.settings?.measurementUnitType?.name
            )
        }
    }

    /**
     * Skips the write in one case only: the stored source for the current patient is
     * GOOGLE_FIT_PEDOMETER and the incoming source is MOBILE_PEDOMETER. For example, stored
     * GOOGLE_FIT_PEDOMETER with incoming MOBILE_PEDOMETER keeps Google Fit. Stored
     * MOBILE_PEDOMETER with incoming GOOGLE_FIT_PEDOMETER overwrites.
     */
    private fun saveStepsSourceWithPreviousCheck(settings: SettingsEntity?) {
        if (getPatientId()?.let { getStepsSourceType(it) } != StepsSourceType.GOOGLE_FIT_PEDOMETER
            || settings?.stepsSource != StepsSourceType.MOBILE_PEDOMETER
        ) {
            saveStepsSourceType(settings)
        }
    }

    private fun savePatientId(patientId: String?) {
        saveString(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.SETTINGS_PATIENT_ID, patientId
        )
    }

    private fun getPatientId(): String? {
        return getString(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.SETTINGS_PATIENT_ID
        )
    }

    /**
     * The key is the prefix plus the patient id, so "42" gives "SETTINGS_STEPS_SOURCE42". A null
     * settings or id gives the key "SETTINGS_STEPS_SOURCEnull".
     */
    fun saveStepsSourceType(settings: SettingsEntity?) {
        saveString(
            PreferenceConstants.LONG_LIVE_USER_PREFERENCES,
            PreferenceConstants.SETTINGS_STEPS_SOURCE + settings?.id,
            settings?.stepsSource?.name
        )
    }

    fun getPatientSettings(): PatientSettings? {
        return getData<PatientSettings>(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.PATIENT_SETTINGS_ENTITY_JSON
        )
    }

    /**
     * Reads and deserializes the stored settings on every access. A change to the returned object
     * is not persisted unless it is passed to saveSettingsSecurely.
     */
    val settings: SettingsEntity?
        get() = getDataSecurely<SettingsEntity>(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.SETTINGS_ENTITY_JSON
        )

    fun getPatientPrimaryPhoneNumber(): String? {
        return settings?.let { settingsEntity ->
            if (settingsEntity.isHomePhoneNumberPrimary) {
                settingsEntity.homePhoneNumber
            } else {
                settingsEntity.mobilePhoneNumber
            }
        }
    }

    val stepsSourceType: StepsSourceType?
        get() = getPatientId()?.let { getStepsSourceType(it) }

    /**
     * Looks first under the per-patient key in the long-lived store. If that is absent, it falls
     * back to the unsuffixed key in USER_PREFERENCES. valueOf throws IllegalArgumentException if
     * the stored name is not a StepsSourceType constant.
     */
    fun getStepsSourceType(patientId: String?): StepsSourceType? {
        var stepsSourceType: String? = getString(
            PreferenceConstants.LONG_LIVE_USER_PREFERENCES,
            PreferenceConstants.SETTINGS_STEPS_SOURCE + patientId
        )
        if (null == stepsSourceType) {
            stepsSourceType = getString(
                PreferenceConstants.USER_PREFERENCES,
                PreferenceConstants.SETTINGS_STEPS_SOURCE
            )
        }
        return if (null == stepsSourceType) null else StepsSourceType.valueOf(stepsSourceType)
    }

    fun getCountryList(): List<Country> {
        return getPatientSettings()?.countryList ?: emptyList()
    }

    fun isMyzoneLinked(): Boolean {
        return settings?.isMyzoneLinked ?: false
    }

    /**
     * Reads the settings, flips the flag and writes them back. It is a no-op when no settings are
     * stored yet.
     */
    fun setMyzoneLinked(isLinked: Boolean) {
        settings?.let {
            it.isMyzoneLinked = isLinked
            saveSettingsSecurely(it)
        }
    }

    fun hasAdditionalLanguages(): Boolean {
        // With no stored settings, isNullOrEmpty(null) is true, so the result is false.
        return !settings?.additionalLanguages.isNullOrEmpty()
    }

    fun getRegistrationDate(): Date? {
        return settings?.registrationDate
    }

    private fun saveSettingsSecurely(settingsEntity: SettingsEntity?) {
        saveDataSecurely(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.SETTINGS_ENTITY_JSON, settingsEntity
        )
    }

    val measurementUnitType: MeasurementUnitType get() {
        val measurementUnitType = getString(
            PreferenceConstants.USER_PREFERENCES,
            PreferenceConstants.MEASUREMENT_UNIT_TYPE
        )
        // Falls back to IMPERIAL when the value is null or empty. Any other value must be an exact
        // constant name, or valueOf throws.
        return if (!measurementUnitType.isNullOrEmpty()) {
            MeasurementUnitType.valueOf(measurementUnitType)
        } else {
            MeasurementUnitType.IMPERIAL
        }
    }
}
