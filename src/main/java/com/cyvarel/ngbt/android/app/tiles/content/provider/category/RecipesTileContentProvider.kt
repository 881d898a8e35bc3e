package com.cyvarel.ngbt.android.app.tiles.content.provider.category

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.getStringList
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent.Companion.ALL_FOLDERS_ID
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseCategoryTileContentProvider
import javax.inject.Inject

/**
 * Tiles of the recipes category of the media library: all recipes and the recipe folders; which
 * of them show comes from R.array.recipes_category_tile_keys. Meal plans have a content but no tile.
 */
class RecipesTileContentProvider @Inject constructor(context: Context) : BaseCategoryTileContentProvider() {

    /**
     * The keys and their order come from resources. MEAL_PLANS has a content but should not appear
     * among the tiles.
     */
    override val contentKeys: MutableList<String> = context.getStringList(R.array.recipes_category_tile_keys)

    init {
        // Runs after contentKeys is set, because initializers and init blocks run in source order.
        initContents()
        updateColorTypeForFertilligenceWl()
    }

    override fun initContents() {
        addContent(CategoryTileContent(ALL, R.string.category_tile_all, R.drawable.tile_recipes,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_nutrition))
        // The recipe folders (RecipeFolder), ids 14 to 22.
        listOf(
            "APPETIZERS" to R.string.recipes_category_appetizers,
            "CATEGORY_SALADS" to R.string.recipes_category_salads,
            "MAIN_DISH" to R.string.recipes_category_main_dish,
            "SIDE_DISH" to R.string.recipes_category_side_dish,
            "DESSERTS" to R.string.recipes_category_desserts,
            "SNACKS" to R.string.recipes_category_snacks,
            "DRINKS" to R.string.recipes_category_drinks,
            "TO_GO" to R.string.recipes_category_to_go,
            "MEAL_REPLACEMENTS" to R.string.recipes_category_meal_replacements
        ).forEachIndexed { index, (tileKey, titleResId) ->
            addContent(CategoryTileContent(tileKey, titleResId, R.drawable.tile_recipes,
                FIRST_RECIPE_FOLDER_ID + index, R.drawable.media_individual_preview_nutrition))
        }
        // Opened by the category's meal plans button, not by a tile.
        addContent(CategoryTileContent(MEAL_PLANS, R.string.media_library_meal_plans_title, R.drawable.tile_meal_plans,
            MEAL_PLANS_FOLDER_ID, R.drawable.media_individual_preview_nutrition))
        // Added after the folders so that their ids still start at FIRST_RECIPE_FOLDER_ID.
        addContent(CategoryTileContent(MY_APPOINTMENTS, R.string.media_library_appointments_title, R.drawable.tile_my_appointments,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other))
    }

    companion object {
        const val ALL = "ALL"
        const val MEAL_PLANS = "MEAL_PLANS"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
        /**
         * Folder ids come from position in the list: APPETIZERS is 14 + 0 = 14 and
         * MEAL_REPLACEMENTS is 14 + 8 = 22. Reordering the list changes the ids.
         */
        const val FIRST_RECIPE_FOLDER_ID = 14

        /**
         * The recipe folder of meal plans (RecipeFolder.MEAL_PLANS).
         */
        const val MEAL_PLANS_FOLDER_ID = 23
    }
}
