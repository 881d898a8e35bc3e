/*
 * Lists the supported app languages, each with a localized display-name resource, a two-letter
 * code and a numeric code, and maps incoming codes back to a constant.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

enum class Language (private val stringId: Int,
                    val code : String,
                    val numericCode : Int) : UiName {

    /**
     * The numericCode values do not follow declaration order: English is 0, and Greek, declared
     * last, is 1. Nothing here maps a numericCode back to a constant.
     */
    English(R.string.english, "en", 0),
    Polish(R.string.polish, "pl", 9),
    Arabic(R.string.arabic, "ar", 8),
    Dutch(R.string.dutch, "nl", 5),
    German(R.string.german, "de", 4),
    French(R.string.french, "fr", 7),
    Spanish(R.string.spanish, "es", 2),
    Italian(R.string.italian, "it", 3),
    Portuguese(R.string.portuguese_brazil, "pt", 6),
    Hebrew(R.string.hebrew, "iw", 10),
    Greek(R.string.greek, "gr", 1);

    companion object {
        /**
         * Exact, case-sensitive match on code (Greek also matches "el"); any unknown code, such as "EN", returns English
         * rather than failing.
         */
        @JvmStatic fun fromCode(code: String): Language {
            for (language in Language.values()) {
                if (language.code == code || (language == Greek && code == "el")) {
                    return language
                }
            }
            return English
        }
    }

    override fun getUiName(context: Context) : String {
        return context.getString(stringId)
    }

}
