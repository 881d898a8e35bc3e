/*
 * Carries a privacy policy read from JSON as a DownloadableFile, whose download name is derived
 * from its file link.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.webkit.URLUtil

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.download.DownloadableFile

class PrivacyPolicyEntity : DownloadableFile {

    @JsonProperty("HTMLString")
    var htmlString: String? = null
        set(value) {
            // Every assignment, including the one Jackson makes, stores the one-line-corrected
            // HTML instead of the raw text.
            field = StringUtils.correctHtmlOneLineFormat(value)
        }

    @JsonProperty("Lang")
    var language: Language? = null

    @JsonProperty("FileLink")
    private var url: String? = null

    override fun getUrl() = url

    /**
     * Only the URL is passed, with no content-disposition or MIME type.
     */
    override fun getName(): String =
        URLUtil.guessFileName(url, null, null)
}
