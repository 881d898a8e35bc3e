/*
 * Reports whether the default locale's language is Arabic or Hebrew by comparing its three-letter
 * ISO 639 code.
 */
package com.cyvarel.ngbt.android.app.utils

import java.util.Locale
import java.util.MissingResourceException

object LocaleUtils {

    private const val TAG = "LocaleUtils"

    private const val ARABIC_ISO = "ara"

    private const val HEBREW_ISO = "heb"

    @JvmStatic
    fun isRtlLocale(): Boolean {
            // A locale with no three-letter code throws MissingResourceException, which is logged
            // and treated as left-to-right.
            return try {
                Locale.getDefault().isO3Language.let {
                    it == ARABIC_ISO || it == HEBREW_ISO
                }
            } catch (exception: MissingResourceException) {
                LogUtils.e(TAG, "isRtlLocale: ", exception)
                false
            }
        }
}
