/*
 * Records a favorite-state change from a dialog: item id, favorite flag and tab flag.
 */
package com.cyvarel.ngbt.android.app.events

data class DialogFavoriteStateChangedEvent(val isFavoriteTab: Boolean,
                                           val itemId: Int,
                                           val itemIsFavorite: Boolean)
