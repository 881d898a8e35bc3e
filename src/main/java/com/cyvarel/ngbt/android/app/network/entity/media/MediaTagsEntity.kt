/*
 * JSON tag record holding a name and a MediaTagType on top of the id inherited from IdEntity.
 * Equality and hashing both use the same three fields, so equal tags always hash alike.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.IdEntity

class MediaTagsEntity : IdEntity() {

    @JsonProperty("Name") var name: String? = null
    @JsonProperty("Type") var mediaTagType: MediaTagType? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // MediaTagsEntity even with identical fields.
        if (other == null || javaClass != other.javaClass) return false

        val entity = other as MediaTagsEntity?

        if (if (name != null) name != entity!!.name else entity!!.name != null) return false
        if (mediaTagType != entity.mediaTagType) return false
        return if (id != null) id == entity.id else entity.id == null

    }

    /**
     * Folds name, type and id with the usual 31 multiplier, counting null as 0; with all three
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (mediaTagType != null) mediaTagType!!.hashCode() else 0
        result = 31 * result + if (id != null) id!!.hashCode() else 0
        return result
    }

    companion object {

        const val EXTRA_KEY = "MEDIA_TAGS_ENTITY_EXTRA_KEY"
    }

}
