/*
 * Feeds the favorites tab from the API: a blank query pages through the whole favorite list, any
 * other query searches inside favorites, and either result goes to the shared search in
 * BaseSearchFoodListPresenter tagged as REGULAR items. Every injected dependency passes straight
 * to the base class, and the tab adds only its own string resource.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.favorite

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

/**
 * Arguments reach the base in its own order, with languageProvider ahead of searchFoodDataSource,
 * unlike this constructor's order, so keep the positions aligned when editing.
 */
class FavoriteSearchFoodListPresenter @Inject constructor(application: Application,
                                                          navigator: Navigator,
                                                          preferenceProvider: PreferenceProvider,
                                                          requestExecutor: RequestExecutor,
                                                          apiService: ApiService,
                                                          searchFoodDataSource: SearchFoodDataSource,
                                                          foodStateService: FoodStateService,
                                                          languageProvider: LanguageProvider)
    : BaseSearchFoodListPresenter<SearchFoodListView>(application,
        navigator,
        preferenceProvider,
        requestExecutor,
        apiService,
        languageProvider,
        searchFoodDataSource,
        foodStateService) {

    /**
     * Favorites-specific string resource exposed to the base presenter.
     */
    override val noResultsMessageRes = R.string.no_favorite_items

    override fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        // isBlank also treats whitespace as blank, so a query of "  " still takes
        // getFavoriteFoodList; skip and take pass through unchanged, so skip 20, take 10 reaches
        // either endpoint as is.
        search(
                if (query.isBlank()) apiService.getFavoriteFoodList(skip, take) else
                    apiService.searchFoodInFavorites(query, skip, take),
                query,
                FoodItemType.REGULAR,
                isLoadMore)
    }
}
