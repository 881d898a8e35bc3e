/*
 * Runs food searches limited to recipes. Each query and its skip/take page window go to the API's
 * recipe search. The resulting call is handed to the base presenter's shared search handling,
 * tagged as regular items. Every injected dependency is passed straight to the base class, so this
 * subclass only picks the request and the empty-results message.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.recipes

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodItemType
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import javax.inject.Inject

class RecipesSearchFoodListPresenter @Inject constructor(application: Application,
                                                         navigator: Navigator,
                                                         preferenceProvider: PreferenceProvider,
                                                         requestExecutor: RequestExecutor,
                                                         apiService: ApiService,
                                                         searchFoodDataSource: SearchFoodDataSource,
                                                         foodStateService: FoodStateService,
                                                         languageProvider: LanguageProvider)
    : BaseSearchFoodListPresenter<SearchFoodListView>(application, navigator, preferenceProvider, requestExecutor,
        apiService, languageProvider, searchFoodDataSource, foodStateService) {
    /**
     * Overrides the base message resource so that an empty recipe search gets recipe-specific
     * wording.
     */
    override val noResultsMessageRes = R.string.no_recipe_items

    override fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        // Only builds the request here; skip and take page the results, and the last argument is
        // passed as null.
        val call = apiService.searchInRecipes(query, skip, take, null)
        // Execution and result handling belong to the base overload that takes the call, which
        // also gets the query, the REGULAR item type and the isLoadMore flag unchanged.
        search(call, query, FoodItemType.REGULAR, isLoadMore)
    }
}
