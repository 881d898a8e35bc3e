/*
 * Lists, searches and deletes custom foods through the API. search picks between listing every
 * custom entry and searching them by text, then passes the call to the base class's search with
 * the CUSTOM item type. The base class also receives the no-results message resource.
 * deleteCustomFood shows progress and runs the delete request through the request executor. On
 * either outcome it hides progress and reports the result, with the same entry, to the attached
 * view.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.custom

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodItemType
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import javax.inject.Inject

class CustomSearchFoodListPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService,
    searchFoodDataSource: SearchFoodDataSource,
    foodStateService: FoodStateService,
    languageProvider: LanguageProvider
) : BaseSearchFoodListPresenter<CustomSearchFoodListView>(
    application,
    navigator,
    preferenceProvider,
    requestExecutor,
    apiService,
    languageProvider,
    searchFoodDataSource,
    foodStateService
) {

    override val noResultsMessageRes = R.string.no_custom_foods

    override fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        // isBlank counts empty and whitespace-only queries as no query, so "  " lists all custom
        // entries, paged by skip and take.
        val call = if (query.isBlank())
            apiService.getCustomEntriesList(skip, take)
        else
            apiService.searchFoodInCustomEntries(query, skip, take)

        search(call, query, FoodItemType.CUSTOM, isLoadMore)
    }

    fun deleteCustomFood(foodEntry: FoodEntry) {
        showProgress()

        // The request identifies the food only by its foodId.
        requestExecutor.execute(apiService.deleteCustomFood(foodEntry.foodId), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                // If no view is attached when the response arrives, the result is dropped and only
                // the progress is hidden.
                view?.customFoodDeleted(true, foodEntry)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // Failures are not told apart; every error reaches the view as a plain false.
                view?.customFoodDeleted(false, foodEntry)
            }
        })
    }
}
