/*
 * Loads the meal tags for the media type and folder of a filter request and shows them as
 * selectable items. The view goes into its loading state first. The shared response callback gets
 * this presenter and the refresh flag, and a successful response replaces the list data.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.meal

import android.app.Application

import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListPresenter
import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.FilterListRequestData
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

import javax.inject.Inject

/**
 * The meal tags (breakfast, lunch, …) of the recipes of a folder.
 */
class MealTagsFilterPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : FilterListPresenter<MediaTagFilterItem, BaseFilterLceView<MediaTagFilterItem>>(application, navigator, preferenceProvider) {

    /**
     * A null media type is sent as UNDEFINED; the skip and take counts and the folder id are
     * passed on unchanged.
     */
    override fun loadData(pullToRefresh: Boolean, requestData: FilterListRequestData) {
        showLoading(pullToRefresh)
        requestExecutor.execute(
            apiService.getMealTags(requestData.skipItems, requestData.takeItems,
                requestData.mediaType ?: MediaType.UNDEFINED, requestData.folderId),
            object : BaseLceResponseCallback<List<MediaTagsEntity>>(this, pullToRefresh) {
                // Each tag entity becomes one item, in the order of the response; an empty
                // response shows an empty list.
                override fun onSuccess(result: List<MediaTagsEntity>) {
                    result.map { MediaTagFilterItem(it) }.setData()
                }
            })
    }
}
