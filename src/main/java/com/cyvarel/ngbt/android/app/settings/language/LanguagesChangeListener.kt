package com.cyvarel.ngbt.android.app.settings.language

import com.cyvarel.ngbt.android.app.network.entity.Language

/**
 * The languages chosen in the settings' language block.
 */
interface LanguagesChangeListener {

    fun onMainLanguageChanged(language: Language)

    /**
     * SettingsFragment stores the list as given, replacing the previous one.
     */
    fun onAdditionalLanguagesChanged(languages: List<Language>)
}
