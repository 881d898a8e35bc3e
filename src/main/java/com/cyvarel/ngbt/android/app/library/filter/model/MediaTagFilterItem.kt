/*
 * Wraps a media tag entity as a selectable filter entry, resolving its label through a lookup
 * chosen by tag type and basing equality and hashing on the entity.
 */
package com.cyvarel.ngbt.android.app.library.filter.model

import android.content.Context

import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.RecipeFolder
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag
import com.cyvarel.ngbt.android.app.utils.UiName

class MediaTagFilterItem(val mediaTagsEntity: MediaTagsEntity) : BaseSelectableItem() {

    override fun getText(context: Context): String {
        // A missing id falls back to 0
        val uiName: UiName? = when (mediaTagsEntity.mediaTagType) {
            MediaTagType.VISUAL_TAG -> VisualTag.getTagById(mediaTagsEntity.id?.toInt() ?: 0)
            MediaTagType.RECIPE_FOLDER -> RecipeFolder.getById(mediaTagsEntity.id?.toInt() ?: 0)
            MediaTagType.MEAL_TAG -> MealType.getByName(mediaTagsEntity.name)
            else -> null
        }
        return uiName?.getUiName(context) ?: (mediaTagsEntity.name ?: String.EMPTY)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as MediaTagFilterItem
        return mediaTagsEntity == that.mediaTagsEntity
    }

    override fun hashCode(): Int {
        return mediaTagsEntity.hashCode()
    }
}
