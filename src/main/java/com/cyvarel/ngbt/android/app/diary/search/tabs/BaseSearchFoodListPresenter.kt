/*
 * Serves a food search tab. Every list load goes through the private search, which shows loading
 * only for a first page, cancels the previous request and turns the answer into rows with toItems.
 * Subclasses build their own call and pass it through the protected search, while searchInCatalog
 * builds the catalog call. Pick state is written to SearchFoodDataSource and copied onto each
 * loaded FoodEntry, so a picked food still shows as picked on later pages and reloads. detachView
 * disposes both pending requests.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs

import android.app.Application
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodItemType
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.RegexUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response

/**
 * Presenter of a food search tab: pages through the tab's own list (see [search]) or, on demand,
 * the whole catalog in the user's language (GET Patient/SearchFoodInCatalog), completes typed
 * names from the catalog (GET Patient/SearchFoodInCatalogAutoComplete), finds a food by a picked
 * name (GET Patient/GetFoodDetailsByName), changes favorites and keeps the foods picked for
 * logging together in the shared [SearchFoodDataSource].
 */
abstract class BaseSearchFoodListPresenter<V : SearchFoodListView>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    protected val requestExecutor: RequestExecutor,
    protected val apiService: ApiService,
    private val languageProvider: LanguageProvider,
    private val searchFoodDataSource: SearchFoodDataSource,
    private val foodStateService: FoodStateService
) : BaseLcePresenter<V>(application, navigator, preferenceProvider) {

    /**
     * Shown as the only row when the tab has nothing for the query.
     */
    @get:StringRes
    abstract val noResultsMessageRes: Int

    /**
     * At most one list request and one autocomplete request are in flight, because each new one
     * disposes the last.
     */
    private var searchDisposable: Disposable? = null
    private var autocompleteDisposable: Disposable? = null

    /**
     * Loads one page ([skip], [take]) of the tab's foods matching [query]; a blank query lists them
     * all.
     */
    abstract fun search(query: String, skip: Int, take: Int, isLoadMore: Boolean)

    fun searchInCatalog(query: String, skip: Int, take: Int, isLoadMore: Boolean) {
        val call = apiService.searchFoodInCatalog(query, skip, take, languageProvider.provide().numericCode)
        // Catalog rows are REGULAR, so they get no edit or delete menu. The flag keeps the catalog
        // link out of the rows and picks the catalog's empty message.
        search(call, query, FoodItemType.REGULAR, isLoadMore, isCatalogSearch = true)
    }

    /**
     * Subclasses call this overload, and it always marks a tab search. Only searchInCatalog
     * reaches the catalog path.
     */
    protected fun search(call: Single<Response<List<FoodEntry>>>, query: String, type: FoodItemType, isLoadMore: Boolean) {
        search(call, query, type, isLoadMore, isCatalogSearch = false)
    }

    private fun search(call: Single<Response<List<FoodEntry>>>, query: String, type: FoodItemType, isLoadMore: Boolean,
                       isCatalogSearch: Boolean) {
        // Loading the next page leaves the list on screen, and only a first page switches to the
        // loading state.
        if (!isLoadMore) showLoading(false)
        // A new search replaces the one still running, so an older answer can't overwrite it.
        searchDisposable?.dispose()
        searchDisposable = requestExecutor.execute(call, object : BaseLceResponseCallback<List<FoodEntry>>(this, false) {
            override fun onSuccess(result: List<FoodEntry>) {
                // orEmpty turns a null body into no foods, so a first page still gets its empty
                // row.
                setData(toItems(result.orEmpty(), query, type, isLoadMore, isCatalogSearch))
            }
        })
    }

    /**
     * This disposes only the list request, and a pending autocomplete answer still arrives.
     * Disposing an already disposed request has no effect.
     */
    fun cancelSearch() {
        searchDisposable?.dispose()
    }

    /**
     * Rows of one page: on the first page of a tab's search, the catalog link comes first and the
     * empty message stands in for no foods.
     */
    private fun toItems(foods: List<FoodEntry>, query: String, type: FoodItemType, isLoadMore: Boolean,
                        isCatalogSearch: Boolean): List<FoodListItemViewModel> {
        // The language is read once per page and stored in every row of that page.
        val language = languageProvider.provide()
        val items = mutableListOf<FoodListItemViewModel>()
        // Typing "rice" in a tab with 3 matches gives a first page of the catalog link plus 3
        // foods. A later page with no foods gives no rows at all. A catalog search with no foods
        // gives only the no_catalog_foods message. A blank query with no foods gives only the
        // tab's message, with no link.
        if (!isLoadMore && !isCatalogSearch && query.isNotBlank()) {
            items.add(FoodListItemViewModel(FoodItemType.SEARCH_IN_CATALOG, searchQuery = query, language = language))
        }
        foods.forEach { foodEntry ->
            foodEntry.isMultipleFoodsModeEnabled = searchFoodDataSource.multipleFoodsModeEnabled
            // contains compares by FoodEntry equality, so a food picked earlier is shown ticked
            // again whenever it is loaded.
            foodEntry.isSelected = searchFoodDataSource.selectedFoodEntries.contains(foodEntry)
            items.add(FoodListItemViewModel(type, foodEntry, searchQuery = query, language = language))
        }
        // The empty row appears only on a first page, so an empty later page just ends the list.
        if (!isLoadMore && foods.isEmpty()) {
            val messageRes = if (isCatalogSearch) R.string.no_catalog_foods else noResultsMessageRes
            items.add(FoodListItemViewModel(FoodItemType.EMPTY, emptyMessage = context.getString(messageRes), language = language))
        }
        return items
    }

    /**
     * Names are completed from the second letter on; a barcode is not a name.
     */
    fun loadAutocompleteList(query: String) {
        // The previous request is disposed before the checks, so an answer for an older query
        // can't replace the list cleared below.
        autocompleteDisposable?.dispose()
        // For example, " a " trims to "a", which has length 1, below 2. The suggestions are then
        // cleared without a request.
        if (query.trim().length < AUTOCOMPLETE_MIN_LENGTH || RegexUtils.isBarcodeSearchQuery(query.trim())) {
            view?.setAutocompleteList(emptyList())
            return
        }
        autocompleteDisposable = requestExecutor.execute(
            apiService.searchInCatalogAutoComplete(query.trim(), languageProvider.provide().numericCode),
            object : ResponseCallback<List<String>> {
                // A null body clears the suggestions instead of leaving the old ones.
                override fun onSuccess(response: List<String>?) {
                    view?.setAutocompleteList(response.orEmpty())
                }

                // A failure is only logged, and the suggestions already shown stay.
                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                }
            })
    }

    fun getFoodDetailsByName(foodName: String) {
        showProgress()
        // The returned Disposable is not kept, so neither cancelSearch nor detachView stops this
        // request. The view?. calls skip a view that has gone.
        requestExecutor.execute(apiService.getFoodDetailsByName(foodName), object : ResponseCallback<FoodEntry> {
            override fun onSuccess(response: FoodEntry) {
                hideProgress()
                view?.openAddFood(response)
            }

            // The progress is hidden before the error toast, so it doesn't stay up after a
            // failure.
            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
                hideProgress()
                view?.showLightError(R.string.unable_to_load_food_info)
            }
        })
    }

    fun changeFoodFavoriteState(isFavorite: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
        foodStateService.changeFoodFavoriteState(view, isFavorite, entity, isRemoveFromList)
    }

    val isMultipleFoodsModeEnabled: Boolean
        get() = searchFoodDataSource.multipleFoodsModeEnabled

    fun updateMultipleFoodsMode(isEnabled: Boolean) {
        searchFoodDataSource.multipleFoodsModeEnabled = isEnabled
        // Turning the mode off also drops every pick, so turning it on again starts with nothing
        // picked.
        if (!isEnabled) searchFoodDataSource.clearSelectedFoodEntries()
    }

    fun onFoodSelected(foodEntry: FoodEntry, isSelected: Boolean) {
        // The flag is set on the entry itself so the row shows the new state at its next bind,
        // while the data source holds the set that toItems and selectedFoodsCount read.
        foodEntry.isSelected = isSelected
        if (isSelected) {
            searchFoodDataSource.addSelectedFoodEntry(foodEntry)
        } else {
            searchFoodDataSource.removeSelectedFoodEntry(foodEntry)
        }
    }

    fun clearSelectedFoodEntries() {
        searchFoodDataSource.clearSelectedFoodEntries()
    }

    val selectedFoodsCount: Int
        get() = searchFoodDataSource.selectedFoodEntries.size

    override fun detachView(retainInstance: Boolean) {
        // Both requests are disposed before the view is detached, so neither callback runs against
        // a view that has left.
        searchDisposable?.dispose()
        autocompleteDisposable?.dispose()
        super.detachView(retainInstance)
    }

    companion object {
        /**
         * A trimmed query needs at least this many characters before names are requested.
         */
        private const val AUTOCOMPLETE_MIN_LENGTH = 2
    }
}
