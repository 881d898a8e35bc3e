/*
 * Collects media library filters on top of the base list request. Filter items become int ids that
 * are sorted into focuses, meals, recipeFolders or visualTags by their tag type, while the other
 * fields are set directly. The lists only grow, so a second addFilterItems call adds to what
 * earlier calls stored.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel.media

import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.PhaseType
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import com.cyvarel.ngbt.android.app.network.entity.media.IndividualType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaDurationType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag
import com.cyvarel.ngbt.android.app.network.entity.requestModel.BaseListRequestData
import com.cyvarel.ngbt.android.app.utils.LogUtils

class MediaLibraryRequestData : BaseListRequestData() {
    var individualTypes: List<IndividualType>? = null
    var phaseTypes: List<PhaseType>? = null
    var durationTypes: List<MediaDurationType>? = null
    var levelTypes: List<FitnessLevelType>? = null
    var folderId: Int = 0
    var mediaType: MediaType? = null

    val focuses = arrayListOf<Int>()
    val meals = arrayListOf<Int>()

    var languages: List<Language> = arrayListOf()

    var searchQuery: String? = null
    var recipeFolders: MutableList<Int> = mutableListOf()
    var visualTags: MutableList<VisualTag> = mutableListOf()

    fun addFilterItems(filterItems: List<MediaTagFilterItem>) {
        // Reassigned for every item before it is read, so the null check after the let block sees
        // only the current item's parsed id.
        var id: Int?
        for (item in filterItems) {
            item.mediaTagsEntity.let { entity ->
                id = entity.id?.toIntOrNull()
                id?.let {
                    distributeIdByType(it, entity.mediaTagType)
                }
            }

            // Ids that are null or not numeric, such as "abc", are logged and skipped; "12" would
            // parse and be routed by type.
            if (id == null) LogUtils.w(TAG, "addFilterItems(): skip entity.getId()=${item.mediaTagsEntity.id}")
        }
    }

    private fun distributeIdByType(id: Int, mediaTagType: MediaTagType?) {
        // A null or unlisted tag type drops the id without a log. The three focus types share one
        // list, and only visual tags are deduplicated, so focuses, meals and recipeFolders keep
        // repeats.
        when (mediaTagType) {
            MediaTagType.FOCUS_TAG_OF_RECIPE,
            MediaTagType.FOCUS_TAG_OF_VIDEO,
            MediaTagType.FOCUS_TAG_OF_MEAL_PLAN,
            -> focuses.add(id)
            MediaTagType.MEAL_TAG -> meals.add(id)
            MediaTagType.RECIPE_FOLDER -> recipeFolders.add(id)
            // Ids that map to no VisualTag are logged and not stored.
            MediaTagType.VISUAL_TAG -> VisualTag.getTagById(id)?.let { addVisualTag(it) } ?: LogUtils.w(TAG, "distributeIdByType(): visual_tag skip id=$id")
            else -> {}
        }
    }

    private fun addVisualTag(visualTag: VisualTag) {
        // Keeps each tag once, compared by equals.
        if (!visualTags.contains(visualTag)) visualTags.add(visualTag)
    }

    companion object {
        private const val TAG = "MediaLibraryRequestData"
    }
}
