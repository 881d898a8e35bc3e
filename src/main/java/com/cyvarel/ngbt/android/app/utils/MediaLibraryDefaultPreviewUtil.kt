/*
 * Maps a media item to a drawable preview resource id by asking one of three injected tile content
 * providers, chosen by the item's media type. Group types pass the item's folder to the provider.
 * Individual video and phone call items use their own individual type. Plan, recipe and topic
 * types look up fixed category keys. Any other type, or a null item, yields 0.
 */
package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType.*
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the default preview resources of a media library or a tile selectable item based on
 * the content/folder to display.
 */
@Singleton
class MediaLibraryDefaultPreviewUtil @Inject constructor(private val nutritionTileContentProvider: NutritionTileContentProvider,
                                                         private val recipesTileContentProvider: RecipesTileContentProvider,
                                                         private val fitnessTileContentProvider: FitnessTileContentProvider) {
    fun getDefaultPreview(mediaItem: MediaItemEntity?): Int {
        // The safe call sends a null item to the else branch, and the trailing elvis turns a null
        // from getContent into 0 as well, so 0 stands for no preview.
        return when (mediaItem?.mediaItemType) {
            GROUP_NUTRITION -> nutritionTileContentProvider.getDefaultPreviewId(mediaItem.folder)
            GROUP_FITNESS -> fitnessTileContentProvider.getDefaultPreviewId(mediaItem.folder)
            INDIVIDUAL_VIDEO, PHONE_CALL -> mediaItem.individualType.defaultPreviewId
            INTERACTIVE_MEAL_PLAN, MEAL_PLAN, NUTRITION_PDF, FERTILITY_PDF, LIFESTYLE_PDF, PROCEDURE_INFO_PDF ->
                recipesTileContentProvider.getContent("MEAL_PLANS")?.defaultPreviewId
            RECIPE -> recipesTileContentProvider.getContent("ALL")?.defaultPreviewId
            FITNESS_PLAN -> fitnessTileContentProvider.getContent("FITNESS_PLANS")?.defaultPreviewId
            LIFESTYLE, FERTILITY, PROCEDURE_INFO -> nutritionTileContentProvider.getContent("RECOMMENDED")?.defaultPreviewId
            else -> 0
        } ?: 0
    }
}
