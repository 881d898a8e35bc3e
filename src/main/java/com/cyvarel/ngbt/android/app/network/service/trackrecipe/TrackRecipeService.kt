/*
 * Looks up the diary food for a recipe id through a recipe search and reports the result to a
 * SearchFoodResultView. Only the first entry of the answer counts, and an empty answer is turned
 * into an error with a readable message.
 */
package com.cyvarel.ngbt.android.app.network.service.trackrecipe

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the diary food of a recipe from the library or the meal planner, so the recipe can be
 * tracked in the food diary.
 */
@Singleton
class TrackRecipeService @Inject constructor(
    private val context: Application,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) {

    fun trackRecipe(recipeId: Int, view: SearchFoodResultView?) {
        // The search is called with empty text, 0, 1 and the recipe id; only the first returned
        // entry is used below.
        requestExecutor.execute(
            apiService.searchInRecipes(String.EMPTY, 0, 1, recipeId),
            object : ResponseCallback<List<FoodEntry>> {
                override fun onSuccess(response: List<FoodEntry>?) {
                    // A null response and an empty list both lead to the not-found error below.
                    val foodEntry = response?.firstOrNull()
                    if (foodEntry != null) {
                        view?.onSearchFoodSuccess(foodEntry)
                    } else {
                        view?.onSearchFoodError(Throwable(context.getString(R.string.recipe_food_not_found)))
                    }
                }

                override fun onError(throwable: Throwable) {
                    // A null view drops the result silently here, as in every other branch.
                    view?.onSearchFoodError(throwable)
                }
            })
    }
}
