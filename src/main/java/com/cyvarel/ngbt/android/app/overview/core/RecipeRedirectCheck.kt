/*
 * Chain link that opens a recipe whose id was stored in app settings, then clears it.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class RecipeRedirectCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider
) : OverviewRedirectChainCheck() {

    /**
     * Captured at construction; clearing the setting in redirect does not change this field, so
     * redirect still passes the read id.
     */
    private val recipeId = preferenceProvider.appSettings.getRecipeId()

    override fun check(): Boolean {
        return recipeId.isNotEmpty()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "RecipeRedirectCheck: true")
        preferenceProvider.appSettings.setRecipeId(null)
        // toIntOrNull maps a non-numeric id to 0: "17" gives 17, "x1" gives 0.
        redirectionsView?.redirectViewRecipe(recipeId.toIntOrNull() ?: 0)
    }

}
