/*
 * Singleton-scoped holder for the foods picked on the search screen and the multi-select flag, so
 * the screens and the view model share one selection. Duplicates collapse according to FoodEntry
 * equality.
 */
package com.cyvarel.ngbt.android.app.diary.search

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchFoodDataSource @Inject constructor() {
    val selectedFoodEntries: HashSet<FoodEntry> = hashSetOf()
    var multipleFoodsModeEnabled: Boolean = false

    fun clearSelectedFoodEntries() {
        selectedFoodEntries.clear()
    }

    fun removeSelectedFoodEntry(foodEntry: FoodEntry) {
        selectedFoodEntries.remove(foodEntry)
    }

    fun addSelectedFoodEntry(foodEntry: FoodEntry) {
        selectedFoodEntries.add(foodEntry)
    }
}
