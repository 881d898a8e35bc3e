/*
 * Shows recipe meal tags as a multi-select filter list, fixing the media type to recipes and
 * taking its presenter from the application's component graph.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.meal

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

class MealTagsFilterFragment :
    FilterListFragment<MediaTagFilterItem, BaseFilterLceView<MediaTagFilterItem>, MealTagsFilterPresenter>() {

    /**
     * Fixed to recipes, so getMediaType never returns null for this fragment.
     */
    private val mediaType: MediaType = MediaType.RECIPES

    override val isSingleSelected =
        false

    override fun getMediaType(): MediaType? = mediaType

    /**
     * The presenter is fetched from the app component rather than constructed here.
     */
    override fun createPresenter(): MealTagsFilterPresenter {
        return VhpApplication.appComponents.mealTagsFilterPresenter()
    }
}
