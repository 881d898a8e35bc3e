/*
 * Fragment for the recipe search tab: it adds nothing to the shared search list fragment except
 * getting its presenter from the application-wide component graph.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.recipes

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView

class RecipesSearchFoodListFragment : BaseSearchFoodListFragment<SearchFoodListView, RecipesSearchFoodListPresenter>() {
    override fun createPresenter(): RecipesSearchFoodListPresenter = VhpApplication
            .appComponents.presenterRecipesSearchFood()
}
