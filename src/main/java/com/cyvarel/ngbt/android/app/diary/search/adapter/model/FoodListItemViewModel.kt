/*
 * Holds the state of one search-list row: its item type plus an optional entry, empty message and
 * query, and a language that defaults to English.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.model

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.Language

class FoodListItemViewModel(
    val type: FoodItemType,
    var foodEntry: FoodEntry? = null,
    var emptyMessage: String = "",
    var searchQuery: String? = null,
    val language: Language = Language.English
)
