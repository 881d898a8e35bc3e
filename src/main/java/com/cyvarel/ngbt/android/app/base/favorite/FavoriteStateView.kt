package com.cyvarel.ngbt.android.app.base.favorite

/**
 * Receives the result of a favorite change request for [entity]; [isRemoveFromList] tells that the
 * item is to leave a favorites list.
 */
interface FavoriteStateView<T> {

    fun onFavoriteStateChanged(isSuccess: Boolean, entity: T, isRemoveFromList: Boolean)
}
