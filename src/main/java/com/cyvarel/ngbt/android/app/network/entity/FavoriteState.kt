/*
 * Lets an implementing item flip its own favorite flag in place.
 */
package com.cyvarel.ngbt.android.app.network.entity

interface FavoriteState {
    var isFavorite: Boolean
    fun toggleFavorite() {
        isFavorite = !isFavorite
    }
}
