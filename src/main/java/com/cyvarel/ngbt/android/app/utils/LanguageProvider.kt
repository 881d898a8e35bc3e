/*
 * Returns the user's language from the stored patient settings, falling back to English when the
 * settings or their language are null.
 */
package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class LanguageProvider @Inject constructor(
    private val preferenceProvider: PreferenceProvider
) {

    fun provide(): Language {
        return preferenceProvider.patientSettings.settings?.language ?: Language.English
    }
}
