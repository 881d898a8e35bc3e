/*
 * Sends media list requests through RequestExecutor and hands the results to the attached
 * BaseMediaListView. Page loads share one Disposable, so a new load or a non-retained detach stops
 * the previous one; favorite, delete and track calls are not held and run to their end. Requests
 * for items without an id are dropped before they reach the server.
 */
package com.cyvarel.ngbt.android.app.library.list.base

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaSortType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.ChangeFavoriteStateBody
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.MediaLibraryUtils

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * Loads the media of a list page by page, with the search text and filters of the request, and
 * changes favorites, deletes recordings and tracks recipes.
 */
class BaseMediaListPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val trackRecipeService: TrackRecipeService
) : BaseLcePresenter<BaseMediaListView>(application, navigator, preferenceProvider) {

    companion object {
        /**
         * Items asked for per page; the next page starts at skip 20, the one after at 40.
         */
        const val PAGE_SIZE = 20
    }

    private var disposable: Disposable? = null

    /**
     * Loads the page after [skip] items; the first page ([skip] 0) shows the loading state.
     */
    fun loadData(pullToRefresh: Boolean, requestData: MediaLibraryRequestData, sortType: MediaSortType, skip: Int) {
        // Only the first page shows the loading state; later pages load behind the list already
        // shown.
        if (skip == 0) showLoading(pullToRefresh)
        // Disposes the previous load, so at most one page request is followed at a time.
        disposable?.dispose()
        // With no search text in the request, the query of MediaLibraryUtils.searchQueryEvent is
        // sent instead.
        disposable = requestExecutor.execute(
            apiService.getClientMedia(skip, PAGE_SIZE, requestData.mediaType, requestData.folderId,
                requestData.searchQuery ?: MediaLibraryUtils.searchQueryEvent,
                requestData.languages, requestData.phaseTypes, requestData.levelTypes,
                requestData.individualTypes, requestData.focuses, requestData.meals,
                requestData.visualTags, requestData.durationTypes, requestData.recipeFolders, sortType),
            BaseLceResponseCallback<List<MediaItemEntity>>(this, pullToRefresh))
    }

    fun changeFavoriteState(isFavorite: Boolean, item: MediaItemEntity, isRemoveFromList: Boolean) {
        // An item without an id is ignored, and the view gets no callback.
        val id = item.id ?: return
        // Adding sends the type as it is; removing falls back to INDIVIDUAL_VIDEO when the type is
        // missing.
        val call = if (isFavorite) {
            apiService.addMediaToFavourite(ChangeFavoriteStateBody(id, item.mediaItemType))
        } else {
            apiService.deleteMediaFromFavourite(id, item.mediaItemType ?: MediaItemType.INDIVIDUAL_VIDEO)
        }
        // The item changes before the server answers; on error the view receives false with the
        // item already flipped.
        item.isFavorite = isFavorite
        requestExecutor.execute(call, object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                view?.onFavoriteStateChanged(true, item, isRemoveFromList)
            }

            override fun onError(throwable: Throwable) {
                view?.onFavoriteStateChanged(false, item, isRemoveFromList)
            }
        })
    }

    /**
     * Deletes a recording from the patient's library.
     */
    fun deleteMedia(item: MediaItemEntity) {
        // Without an id nothing is sent and no progress appears.
        val id = item.id ?: return
        // Progress is hidden on both outcomes, so it does not stay on screen after the answer.
        showProgress()
        requestExecutor.execute(apiService.deleteMedia(id, item.mediaItemType ?: MediaItemType.INDIVIDUAL_VIDEO),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    hideProgress()
                    view?.onMediaDeleted(item)
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    showError(throwable, true)
                }
            })
    }

    /**
     * Finds the food of a recipe, to add it to the food diary.
     */
    fun trackRecipe(item: MediaItemEntity) {
        // Only ids that parse as Int are tracked: "42" goes on as 42, while null or "a1" does
        // nothing. The current view, possibly null, receives the food search result.
        item.id?.toIntOrNull()?.let { trackRecipeService.trackRecipe(it, view) }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // A retained presenter keeps its page load running, so a reattached view still gets the
        // result.
        if (!retainInstance) disposable?.dispose()
    }
}
