package com.cyvarel.ngbt.android.app.preference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One entry point to all the preferences of the app, injected where several of them are needed.
 */
@Singleton
class PreferenceProvider @Inject constructor(
    val patient: PatientPreference,
    val patientSettings: PatientSettingsPreference,
    val pedometer: PedometerPreference,
    val appSettings: SettingsPreference,
    val user: UserPreference
)
