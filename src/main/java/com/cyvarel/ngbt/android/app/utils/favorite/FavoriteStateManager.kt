/*
 * An abstract base that turns favorite clicks into favorite-state changes and reacts to their
 * results. A click either calls the abstract changeFavoriteState directly or, when
 * needAskBeforeDelete is overridden to return true, first opens a confirmation dialog. The
 * subclass reports the outcome through onFavoriteStateChanged, which shows a toast and then hands
 * off to the update or remove hook. Both the dialog and the toast need the fragment; when it is
 * null, neither appears.
 */
package com.cyvarel.ngbt.android.app.utils.favorite

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.favorite.FavoriteClickListener
import com.cyvarel.ngbt.android.app.base.favorite.FavoriteStateView
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.extensions.weak
import com.cyvarel.ngbt.android.app.network.entity.FavoriteState
import com.cyvarel.ngbt.android.app.utils.favorite.message.FavoriteStateMessageProvider

abstract class FavoriteStateManager<T : FavoriteState>(fragment: Fragment?) : FavoriteStateView<T>, FavoriteClickListener<T> {

    /**
     * Supplies both the toast text and the delete-confirmation text; it is a var, so callers can
     * replace it.
     */
    var messageProvider = FavoriteStateMessageProvider()
    protected val fragment: Fragment? by weak(fragment)

    override fun onFavoriteStateChanged(isSuccess: Boolean, entity: T, isRemoveFromList: Boolean) {
        showFavoriteStateChangedToast(isSuccess, entity.isFavorite)
        if (isRemoveFromList) {
            onFavoriteStateChangedRemove(isSuccess, entity)
        } else {
            onFavoriteStateChangedUpdate(isSuccess, entity)
        }
    }

    abstract fun changeFavoriteState(isFavorite: Boolean, entity: T, isRemoveFromList: Boolean)

    /**
     * When confirmation is required, only a click that clears the favorite does anything: it opens
     * the dialog. The dialog later calls changeFavoriteState with isRemoveFromList set to true.
     */
    override fun onFavoriteClick(isFavorite: Boolean, item: T) {
        if (needAskBeforeDelete()) {
            if (!isFavorite) showDeleteFromFavoriteDialog(item)
        } else {
            changeFavoriteState(isFavorite, item, false)
        }
    }

    /**
     * On failure, toggling the entity again undoes the flag change, so the item's state matches
     * the result that was reported.
     */
    open fun onFavoriteStateChangedUpdate(isSuccess: Boolean, entity: T) {
        if (!isSuccess)
            entity.toggleFavorite()
    }

    /**
     * Empty by default; subclasses that remove items from a list override it.
     */
    open fun onFavoriteStateChangedRemove(isSuccess: Boolean, entity: T) {
    }

    open fun needAskBeforeDelete(): Boolean = false

    fun showDeleteFromFavoriteDialog(entity: T) {
        // Without a fragment there is no child fragment manager, so no dialog is shown and nothing
        // is changed.
        fragment?.childFragmentManager?.let { fragmentManager ->
            AppointmentDialog.Builder()
                    .setMessageRes(messageProvider.getDeleteConfirmationMessage())
                    .hideTitle(true)
                    .setClosableAfterCollapse(true)
                    .setListener(object : SimpleDialogListener() {
                        override fun onDialogPositiveClick(dialog: DialogFragment) {
                            dialog.dismiss()
                            // Always requests removal from the list, so the result is routed to
                            // onFavoriteStateChangedRemove.
                            changeFavoriteState(false, entity, true)
                        }
                    })
                    .create()
                    .show(fragmentManager, null)
        }
    }

    /**
     * isLiked is the entity's favorite flag at the time of the callback, and the provider picks
     * the text from it and isSuccess.
     */
    private fun showFavoriteStateChangedToast(isSuccess: Boolean, isLiked: Boolean) {
        val message = messageProvider.getMessage(isSuccess, isLiked)
        fragment?.context?.showShortToast(message)
    }
}
