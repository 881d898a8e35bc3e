/*
 * View contract for the recipe screen. Besides loading, content and error states for a media item,
 * it receives found recipe or video ids, combined item and recipe data, and no-access or
 * id-not-found errors.
 */
package com.cyvarel.ngbt.android.app.recipe

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.RecipeEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.SearchFoodResultView

interface RecipeView : MvpLceView<MediaItemEntity>, SearchFoodResultView, ProgressView {

    fun onRecipeIdFound(recipeId: Int)

    fun onVideoIdFound(videoId: Int)

    fun setDataWithContent(item: MediaItemEntity, recipeEntity: RecipeEntity)

    fun showNoAccessError()

    fun showIdNotFoundError()
}
