/*
 * Regex helpers for pulling the file part out of a URL and for spotting all-digit search queries.
 */
package com.cyvarel.ngbt.android.app.utils

import kotlin.jvm.JvmStatic

object RegexUtils {

    private const val BARCODE_REGEX = "[0-9]+"

    @JvmStatic
    fun getFileExtensionSubstring(fileUrl: String, fileExtension: String): String? {
        // With ".pdf", the pattern "(.+\.pdf)\?" turns "a/file.pdf?t=1" into "a/file.pdf"; no
        // match gives null.
        val slashUrlRegex = Regex("(.+\\$fileExtension)\\?")
        val matcher = slashUrlRegex.find(fileUrl)
        return matcher?.groupValues?.get(1)
    }

    @JvmStatic
    fun isBarcodeSearchQuery(query: String?): Boolean {
        return !query.isNullOrEmpty() && BARCODE_REGEX.toRegex().matches(query)
    }
}
