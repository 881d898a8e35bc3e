/*
 * Serves the recent-foods tab: a blank query lists recent foods page by page, a real query
 * searches among them, and the chosen ApiService result goes to the base presenter's search
 * labelled REGULAR. It keeps no fields of its own, forwarding every injected dependency to
 * BaseSearchFoodListPresenter and overriding only the string resource.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.recent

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
 * Arguments are passed to the base in its declared order, which has languageProvider before
 * searchFoodDataSource, differing from the order here.
 */
class RecentSearchFoodListPresenter @Inject constructor(application: Application,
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
     * Recent-specific string resource exposed to the base presenter.
     */
    override val noResultsMessageRes = R.string.no_recent_foods

    override fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        // The endpoint is chosen by isBlank, so "" and "   " both call getRecentFoodList(skip,
        // take); skip, take, the query and isLoadMore are forwarded without change.
        search(
                if (query.isBlank()) apiService.getRecentFoodList(skip, take) else
                    apiService.searchFoodInRecent(query, skip, take),
                query,
                FoodItemType.REGULAR,
                isLoadMore)
    }
}
