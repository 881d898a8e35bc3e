/*
 * Declares what a media list screen must handle: paged loading states, favorite results, food
 * search results for tracked recipes, and deleted items.
 */
package com.cyvarel.ngbt.android.app.library.list.base

import com.cyvarel.ngbt.android.app.base.favorite.FavoriteStateView
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.SearchFoodResultView
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * A paged media list; [setData] receives each loaded page.
 */
interface BaseMediaListView : MvpLceView<List<MediaItemEntity>>, FavoriteStateView<MediaItemEntity>, SearchFoodResultView {

    /**
     * Called only after the server confirmed the deletion.
     */
    fun onMediaDeleted(item: MediaItemEntity)
}
