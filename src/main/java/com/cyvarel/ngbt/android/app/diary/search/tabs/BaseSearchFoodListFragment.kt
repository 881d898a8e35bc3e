package com.cyvarel.ngbt.android.app.diary.search.tabs

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseEndlessListFragment
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodListCallback
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment
import com.cyvarel.ngbt.android.app.diary.search.adapter.SearchFoodListAdapter
import com.cyvarel.ngbt.android.app.diary.search.adapter.SearchFoodListItemListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.favorite.FavoriteStateManager

/**
 * A tab of the food search ([SearchFoodParentFragment]): a paged list of the tab's foods for the
 * query typed in the parent's search bar, or of the whole catalog once its link is tapped or a
 * barcode was scanned. A tapped food opens the add food screen, or is picked while several foods
 * are being picked.
 */
abstract class BaseSearchFoodListFragment<V : SearchFoodListView, P : BaseSearchFoodListPresenter<V>> :
    BaseEndlessListFragment<FoodListItemViewModel, V, P>(), SearchFoodListView, SearchFoodListCallback,
    SearchFoodListItemListener {

    /**
     * Whether the list shows the catalog's foods rather than the tab's own.
     */
    private var isCatalogSearch = false

    /**
     * The query of the list shown.
     */
    private var lastQuery: String? = null

    /**
     * The entity in the row is changed at once, so the row can show the new state before the
     * server answers.
     */
    protected val favoriteStateManager = object : FavoriteStateManager<BaseFoodEntity>(this) {
        override fun changeFavoriteState(isFavorite: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
            // Set before the request; a failure sets it back.
            entity.isFavorite = isFavorite
            presenter.changeFoodFavoriteState(isFavorite, entity, isRemoveFromList)
        }

        // The row is redrawn so its box shows the result, whichever way it went.
        override fun onFavoriteStateChangedUpdate(isSuccess: Boolean, entity: BaseFoodEntity) {
            super.onFavoriteStateChangedUpdate(isSuccess, entity)
            updateFoodRow(entity)
        }

        // On success the row leaves the list, but only a FoodEntry row can be found and removed.
        // On failure the change made before the request is flipped back and the row redrawn.
        override fun onFavoriteStateChangedRemove(isSuccess: Boolean, entity: BaseFoodEntity) {
            if (isSuccess) {
                (entity as? FoodEntry)?.let { removeItem(it) }
            } else {
                entity.toggleFavorite()
                updateFoodRow(entity)
            }
        }
    }

    private val searchParent: SearchFoodParentFragment?
        get() = parentFragment as? SearchFoodParentFragment

    /**
     * Empty when the fragment is not inside the search parent; a blank query lists all of the
     * tab's foods.
     */
    private val searchQuery: String
        get() = searchParent?.searchQuery.orEmpty()

    override fun getLayoutRes() = R.layout.fragment_search_food_list

    override fun createAdapter(): BaseListAdapter<FoodListItemViewModel, *> = SearchFoodListAdapter(this)

    override fun loadData(pullToRefresh: Boolean) {
        super.loadData(pullToRefresh)
        // Noted for isSearchOutdated. A reload always starts again at the first page.
        lastQuery = searchQuery
        if (isCatalogSearch) {
            presenter.searchInCatalog(searchQuery, 0, PAGE_SIZE, false)
        } else {
            presenter.search(searchQuery, 0, PAGE_SIZE, false)
        }
    }

    override fun loadMoreData() {
        // Only food rows count, not the catalog link or the empty row: a first page of the link
        // and 20 foods gives skip 20. Without this adapter, 0 reloads from the start.
        val skip = (adapter as? SearchFoodListAdapter)?.foodItemsCount ?: 0
        if (isCatalogSearch) {
            presenter.searchInCatalog(searchQuery, skip, PAGE_SIZE, true)
        } else {
            presenter.search(searchQuery, skip, PAGE_SIZE, true)
        }
    }

    override fun setData(data: List<FoodListItemViewModel>) {
        super.setData(data)
        // The parent is told after every page is set.
        searchParent?.onListUpdated()
    }

    /**
     * Removes the row of [foodEntry].
     */
    fun removeItem(foodEntry: FoodEntry) {
        // Matches by equals and takes the first match only, while updateFoodRow matches by
        // identity.
        adapter?.items?.firstOrNull { it.foodEntry == foodEntry }?.let { removeItem(it) }
    }

    private fun updateFoodRow(entity: BaseFoodEntity) {
        // Matches by identity: the entity changed must be the very object in the row. When none is
        // found (-1), nothing is redrawn.
        adapter?.items?.indexOfFirst { it.foodEntry === entity }?.takeIf { it >= 0 }?.let { updateItemAt(it) }
    }

    override fun onItemClick(item: FoodListItemViewModel) {
        // Rows without a food ignore taps.
        val foodEntry = item.foodEntry ?: return
        if (foodEntry.isMultipleFoodsModeEnabled) {
            // In multiple mode a tap ticks or unticks the food like its box. The row is redrawn,
            // because here the box itself was not clicked.
            onSelectItemClick(!foodEntry.isSelected, item)
            adapter?.notifyItemChanged(item)
        } else {
            searchParent?.openAddFood(foodEntry)
        }
    }

    override fun onSelectItemClick(isSelected: Boolean, item: FoodListItemViewModel) {
        item.foodEntry?.let { presenter.onFoodSelected(it, isSelected) }
        // The parent is told of every change of pick.
        searchParent?.onListUpdated()
    }

    override fun onFavoriteClick(isFavorite: Boolean, item: FoodListItemViewModel) {
        item.foodEntry?.let { favoriteStateManager.onFavoriteClick(isFavorite, it) }
    }

    /**
     * Only custom foods can be changed; elsewhere the food is opened to be logged.
     */
    override fun onEditItemClick(item: FoodListItemViewModel) {
        onItemClick(item)
    }

    /**
     * Only custom foods can be deleted; elsewhere the row just leaves the list shown.
     */
    override fun onDeleteItemClick(item: FoodListItemViewModel) {
        removeItem(item)
    }

    /**
     * The list reloads with the query read from the parent, not this argument.
     */
    override fun onSearchInCatalogClick(searchQuery: String) {
        isCatalogSearch = true
        searchParent?.setCatalogSearchShown(true)
        reloadListData()
    }

    override fun onFavoriteStateChanged(isSuccess: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
        favoriteStateManager.onFavoriteStateChanged(isSuccess, entity, isRemoveFromList)
    }

    override fun setAutocompleteList(autocompleteList: List<String>) {
        searchParent?.setAutocompleteList(autocompleteList)
    }

    override fun openAddFood(foodEntry: FoodEntry) {
        searchParent?.openAddFood(foodEntry)
    }

    override fun showLightError(messageId: Int) {
        context?.showShortToast(messageId)
    }

    /**
     * A new query searches the tab's own list again and refreshes the names offered; with
     * [isOnlyAutocompleteListSearch] only the names are refreshed.
     */
    override fun runSearch(isOnlyAutocompleteListSearch: Boolean) {
        if (!isOnlyAutocompleteListSearch) {
            // A new query stops a running search and leaves catalog mode before reloading, so the
            // tab searches its own list again.
            cancelCatalogSearch()
            reloadListData()
        }
        // The names offered are refreshed even when the list is not reloaded.
        presenter.loadAutocompleteList(searchQuery)
    }

    override fun clearListView() {
        adapter?.clearAdapter()
    }

    override fun cancelCatalogSearch() {
        // Stops the running request; the rows shown stay.
        presenter.cancelSearch()
        isCatalogSearch = false
        searchParent?.setCatalogSearchShown(false)
    }

    override fun getFoodDetailsByName(foodName: String) {
        presenter.getFoodDetailsByName(foodName)
    }

    /**
     * The catalog link and the empty row don't count.
     */
    override fun hasItemsInList(): Boolean = adapter?.items?.any { it.foodEntry != null } == true

    override fun updateMultipleFoodsMode(isEnabled: Boolean) {
        presenter.updateMultipleFoodsMode(isEnabled)
        // Every food row takes the mode, and leaving it unticks them all; the whole list is
        // redrawn, since any row may change.
        adapter?.items?.forEach { item ->
            item.foodEntry?.apply {
                isMultipleFoodsModeEnabled = isEnabled
                if (!isEnabled) isSelected = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun clearSelectedFoodEntries() {
        presenter.clearSelectedFoodEntries()
        // The shared picks are cleared by the presenter; the rows are unticked to match.
        adapter?.items?.forEach { it.foodEntry?.isSelected = false }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The barcode in the search bar is looked up in the catalog.
     */
    override fun runSearchBarcode() {
        // Same path as the catalog link; the barcode is the parent's query.
        isCatalogSearch = true
        searchParent?.setCatalogSearchShown(true)
        reloadListData()
    }

    val selectedFoodsCount: Int
        get() = presenter.selectedFoodsCount

    /**
     * Whether the tab's list shows a search that is not the one typed now; such a tab searches
     * again when it is shown.
     */
    fun isSearchOutdated(query: String): Boolean = lastQuery != query

    companion object {
        /**
         * Every request takes 20 foods.
         */
        private const val PAGE_SIZE = 20
    }
}
