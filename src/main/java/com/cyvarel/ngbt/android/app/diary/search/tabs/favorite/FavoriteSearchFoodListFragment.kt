/*
 * Favorites tab of the food search: takes its presenter from the app component graph and changes
 * how favorite toggles and the empty view are handled.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.favorite

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodItemType
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView

class FavoriteSearchFoodListFragment : BaseSearchFoodListFragment<SearchFoodListView, FavoriteSearchFoodListPresenter>() {

    override fun createPresenter() = VhpApplication.getAppComponents().presenterFavoriteSearchFood()

    override fun onFavoriteClick(isFavorite: Boolean, item: FoodListItemViewModel) {
        when (item.type){
            // A REGULAR item reacts only to unfavoriting, opening the delete dialog if foodEntry
            // is non-null; isFavorite true does nothing here and does not reach super.
            FoodItemType.REGULAR -> if (!isFavorite) item.foodEntry?.let { favoriteStateManager.showDeleteFromFavoriteDialog(it) }
            else -> super.onFavoriteClick(isFavorite, item)
        }
    }

    /**
     * Replaces the base handling with loadData(false).
     */
    override fun handleEmptyView() {
        loadData(false)
    }
}
