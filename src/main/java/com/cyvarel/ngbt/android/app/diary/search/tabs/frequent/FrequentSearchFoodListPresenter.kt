/*
 * Loads the frequent-foods tab: with no real query it pages through the frequent list, otherwise
 * it searches within frequent foods, and either ApiService result is handed to the base
 * presenter's search as REGULAR items. The class holds no state of its own; all dependencies go to
 * BaseSearchFoodListPresenter and only the string resource differs.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.frequent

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
 * The super call uses the base parameter order, where languageProvider comes before
 * searchFoodDataSource, not this constructor's order; positional arguments must stay matched.
 */
class FrequentSearchFoodListPresenter @Inject constructor(application: Application,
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
     * String resource this tab exposes to the base presenter.
     */
    override val noResultsMessageRes = R.string.no_frequent_foods

    override fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        // An empty or whitespace-only query picks getFrequentFoodList, while "rice" picks
        // searchFoodInFrequent("rice", skip, take); the query and isLoadMore are forwarded to the
        // base overload as received.
        search(
                if (query.isBlank()) apiService.getFrequentFoodList(skip, take) else
                    apiService.searchFoodInFrequent(query, skip, take),
                query,
                FoodItemType.REGULAR,
                isLoadMore)
    }
}
