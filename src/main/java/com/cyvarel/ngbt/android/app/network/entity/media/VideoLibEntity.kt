/*
 * Jackson-mapped video library item carrying metadata, a file path, fitness levels and an upload
 * date. It is Serializable and implements FitnessLevelsUiName through its levels list.
 * isVideoAvailable reports whether a playable path exists.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.FitnessLevelsUiName

import java.io.Serializable
import java.util.Date

open class VideoLibEntity : Serializable, FitnessLevelsUiName {

    @JsonProperty("Id") var id: String? = null
    @JsonProperty("Description") var description: String? = null
    @JsonProperty("FilePath") var filePath: String? = null
    @JsonProperty("Focus") var focus: String? = null
    /**
     * Stays 0 when the JSON omits it, unlike the nullable fields.
     */
    @JsonProperty("Duration") var duration: Int = 0
    @JsonProperty("Title") var title: String? = null
    @JsonProperty("Type") var mediaItemType: MediaItemType? = null
    @JsonProperty("Watched") var isWatched : Boolean = false
    /**
     * Upload dates are parsed and written as strings in this pattern, interpreted in UTC with
     * en_US locale; a value in any other shape fails to parse.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    @JsonProperty("UploadedAt") var uploadedAt: Date? = null
    @JsonProperty("Preview") var preview: String? = null

    /**
     * Starts as an empty list, so code reading levels never sees null when the JSON leaves it out.
     */
    @JsonProperty("LevelsCollection") override var levels: List<FitnessLevelType> = listOf()

    @JsonProperty("Equipment") var equipment: String? = null

    @JsonProperty("ProcedureTreatmentTags") var procedureTreatmentTags: String? = null

    @JsonIgnore fun isVideoAvailable() = filePath.isNullOrEmpty().not()

    companion object {

        const val EXTRA_KEY = "VIDEO_LIB_ENTITY_EXTRA_KEY"

    }
}
