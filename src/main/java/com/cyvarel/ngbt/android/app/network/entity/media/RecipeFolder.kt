/*
 * Recipe categories keyed by a numeric folder id, each with a string resource for its display
 * name. getById turns a folder id back into a constant, and getUiName resolves the name against a
 * Context.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import android.content.Context

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

import kotlin.jvm.JvmStatic

/**
 * Folder ids run from 14 to 23 with no gaps.
 */
enum class RecipeFolder(private val folderId: Int, private val nameRes: Int) : UiName {

    APPETIZERS(14, R.string.recipes_category_appetizers),
    CATEGORY_SALADS(15, R.string.recipes_category_salads),
    MAIN_DISH(16, R.string.recipes_category_main_dish),
    SIDE_DISH(17, R.string.recipes_category_side_dish),
    DESSERTS(18, R.string.recipes_category_desserts),
    SNACKS(19, R.string.recipes_category_snacks),
    DRINKS(20, R.string.recipes_category_drinks),
    TO_GO(21, R.string.recipes_category_to_go),
    MEAL_REPLACEMENTS(22, R.string.recipes_category_meal_replacements),
    MEAL_PLANS(23, R.string.recipes_category_meal_planing);

    /**
     * Resolved on each call through the given Context, so the text follows that Context's current
     * locale.
     */
    override fun getUiName(context: Context): String {
        return context.getString(nameRes)
    }

    companion object {

        /**
         * Linear scan over all constants: 16 gives MAIN_DISH, and any id outside 14 to 23, such as
         * 5, gives null.
         */
        @JvmStatic fun getById(id: Int): RecipeFolder? {
            RecipeFolder.values().forEach {
                if (it.folderId == id) {
                    return it
                }
            }
            return null
        }

    }

}
