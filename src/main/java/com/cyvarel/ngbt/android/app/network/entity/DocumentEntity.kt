/*
 * Describes one document. Jackson fills id, name, url and upload time from JSON, and code sets
 * size, local path, attachment type and extension. Name and url are private, read through
 * DownloadableFile overrides and written by setters that take non-null strings.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.download.DownloadableFile
import java.util.Calendar
import java.util.Date

class DocumentEntity: DownloadableFile {
    @JsonProperty("Id")
    var id: Int = 0

    @JsonProperty("Name")
    private var name: String? = null

    @JsonIgnore
    var size: Int = 0

    @JsonProperty("Url")
    private var url: String? = null

    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ",
        locale = "en_US",
        timezone = "UTC"
    )
    /**
     * Falls back to the object's creation time when UploadedAt is absent.
     */
    @JsonProperty("UploadedAt")
    var uploadedAt: Date = Calendar.getInstance().time

    //Local path to file
    @JsonIgnore
    var realPath: String? = null

    @JsonIgnore
    var attachmentType: AttachmentType = AttachmentType.UNDEFINED

    @JsonIgnore
    var extension: String? = null

    /**
     * Keeps text before the first dot, so "report.v2.pdf" gives "report"; a null name gives "".
     */
    fun makeFileNameWithoutExtension() = name?.split(".")?.first() ?: ""

    fun makeNameLowerCase() {
        name = name?.lowercase()
    }

    override fun getName(): String? {
        return name
    }

    override fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setName(name: String) {
        this.name = name
    }
}
