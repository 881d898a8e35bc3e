package com.cyvarel.ngbt.android.app.base.favorite

/**
 * Receives a tap on the favorite toggle of [item]; [isFavorite] is the state asked for.
 */
interface FavoriteClickListener<T> {

    fun onFavoriteClick(isFavorite: Boolean, item: T)
}
