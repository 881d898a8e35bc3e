/*
 * Narrows the recipe focus filter items to mandatory food tags before they reach the adapter.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.focus

import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag

class MandatoryFoodFocusFilterFragment : RecipesFocusFilterFragment() {

    override fun setDataToAdapter(data: MutableList<MediaTagFilterItem>) {
        super.setDataToAdapter(filterMandatoryFoodTagItems(data))
    }

    private fun filterMandatoryFoodTagItems(data: List<MediaTagFilterItem>) =
        data.filter { it.isMandatoryFoodTag }.toMutableList()

    private val MediaTagFilterItem.isMandatoryFoodTag: Boolean
        get() {
            // The id set is rebuilt on each check. A null or non-numeric tag id becomes 0, which
            // matches only if a mandatory tag has id 0.
            val tagIds = VisualTag.getMandatoryFoodTags().map { it.id }.toSet()
            return tagIds.contains(mediaTagsEntity.id?.toIntOrNull() ?: 0)
        }
}
