/*
 * Sends one favorite change for a food to the server and tells the view whether it went through;
 * RequestExecutor runs the call and delivers the outcome on the main thread.
 */
package com.cyvarel.ngbt.android.app.network.service.favorite

import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AddToFavoriteBody
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adds foods to or removes them from the favorites, identified by their nutritionix id, food id
 * and name.
 */
@Singleton
class FoodStateService @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) {

    fun changeFoodFavoriteState(
        view: FoodStateView?,
        isFavorite: Boolean,
        entity: BaseFoodEntity,
        isRemoveFromList: Boolean
    ) {
        // isFavorite is the wanted state: true sends the three ids in a body to add the food,
        // false passes them as separate arguments to delete it.
        val call = if (isFavorite) {
            apiService.addFoodToFavorite(AddToFavoriteBody(entity.nutritionixFoodId, entity.foodId, entity.foodName))
        } else {
            apiService.deleteFromFavorite(entity.nutritionixFoodId, entity.foodId, entity.foodName)
        }
        // The returned Disposable is not kept, so nothing here cancels the request; the view is
        // null-checked in each callback instead.
        requestExecutor.execute(call, object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                // The first argument reports success; entity and isRemoveFromList go back
                // unchanged so the view knows which item and which request this was.
                view?.onFavoriteStateChanged(true, entity, isRemoveFromList)
            }

            // Network failures and 4xx/5xx errors land here; a 401 goes to login, as this callback
            // is not an AuthorizeResponseCallback.
            override fun onError(throwable: Throwable) {
                view?.onFavoriteStateChanged(false, entity, isRemoveFromList)
            }
        })
    }
}
