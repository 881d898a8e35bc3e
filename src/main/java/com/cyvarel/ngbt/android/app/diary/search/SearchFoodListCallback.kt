/*
 * Lists what the food search list must offer: showing loading, searching, clearing, barcode search
 * and control of multi-food selection.
 */
package com.cyvarel.ngbt.android.app.diary.search

interface SearchFoodListCallback {
    fun showLoading(pullToRefresh: Boolean)
    fun runSearch(isOnlyAutocompleteListSearch: Boolean)
    fun clearListView()
    fun cancelCatalogSearch()
    fun getFoodDetailsByName(foodName: String)

    fun hasItemsInList(): Boolean

    fun updateMultipleFoodsMode(isEnabled: Boolean)

    fun clearSelectedFoodEntries()

    fun runSearchBarcode()

}
