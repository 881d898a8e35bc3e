package com.cyvarel.ngbt.android.app.diary.food.adapter

import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity

/**
 * Taps on a diary row: the row itself, its swipe menu options and its favorite box.
 */
interface FoodDiaryItemClickListener {

    /**
     * A tap on the row itself, not on a swipe menu option or the favorite box.
     */
    fun onItemClick(foodEntity: BaseFoodEntity)

    fun onEditItemClick(foodEntity: BaseFoodEntity)

    fun onDeleteItemClick(foodEntity: BaseFoodEntity)

    /**
     * [isFavorite] is the state asked for.
     */
    fun onFavoriteClick(isFavorite: Boolean, foodEntity: BaseFoodEntity)
}
