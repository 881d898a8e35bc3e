package com.cyvarel.ngbt.android.app.diary.search.adapter.model

/**
 * The kinds of rows of a food search list; the view type of a row is the ordinal.
 */
enum class FoodItemType {
    /** A food of the catalog, the user's lists or the recipes. */
    REGULAR,

    /** A food the user made, which can be changed or deleted. */
    CUSTOM,

    /** The message that nothing was found. */
    EMPTY,

    /** The offer to look the query up in the whole catalog. */
    SEARCH_IN_CATALOG;

    /**
     * The adapter turns this back with values()[viewType]; adding or reordering constants keeps
     * both sides in step.
     */
    val viewType: Int
        get() = ordinal
}
