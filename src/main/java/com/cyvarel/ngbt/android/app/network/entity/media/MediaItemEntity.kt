package com.cyvarel.ngbt.android.app.network.entity.media

import androidx.databinding.ObservableBoolean
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.FavoriteState
import java.io.Serializable

/**
 * An item of the media library: a video, recipe, PDF, meal plan or recorded appointment.
 * isDownloaded tracks a PDF saved on the device and is never sent.
 */
class MediaItemEntity : FavoriteState, Serializable {

    @JsonProperty("Id")
    var id: String? = null

    @JsonProperty("Title")
    var title: String? = null

    @JsonProperty("Preview")
    var preview: String? = null

    @JsonProperty("ItemType")
    var mediaItemType: MediaItemType? = null

    @JsonProperty("Folder")
    var folder: Int = 0

    @JsonProperty("IndividualType")
    var individualType: IndividualType = IndividualType.UNDEFINED

    @JsonProperty("Meal")
    var meal: String? = null

    @JsonProperty("Focus")
    var focus: String? = null

    @JsonProperty("Equipment")
    var equipment: String? = null

    @JsonProperty("Duration")
    var duration: Int = 0

    @JsonProperty("VisualTags")
    var visualTags: List<VisualTag> = emptyList()

    /**
     * The annotation sits on the getter because for an "is" property Jackson would otherwise
     * derive the name without the prefix.
     */
    @get:JsonProperty("IsWatched")
    var isWatched: Boolean = false

    /**
     * Overrides FavoriteState, so changing favourites through that interface changes the value
     * written as "IsFavorite".
     */
    @get:JsonProperty("IsFavorite")
    override var isFavorite: Boolean = false

    /**
     * A val: the same ObservableBoolean is set in place so bound views update; Jackson skips it.
     */
    @get:JsonIgnore
    val isDownloaded: ObservableBoolean = ObservableBoolean(false)
}
