package com.cyvarel.ngbt.android.app.utils.favorite.message

import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R

/**
 * Texts shown when a favorite is added or removed; open, so a screen can word them its own way.
 */
open class FavoriteStateMessageProvider {

    /**
     * The toast after a favorite request: added or removed on success, otherwise the error.
     */
    @StringRes
    open fun getMessage(isSuccess: Boolean, isFavorite: Boolean): Int = when {
        // Checked first, so on failure isFavorite is ignored.
        !isSuccess -> R.string.favorite_state_change_error
        isFavorite -> R.string.favorite_added
        else -> R.string.favorite_removed
    }

    /**
     * The question asked before a favorite is removed; open like getMessage.
     */
    @StringRes
    open fun getDeleteConfirmationMessage(): Int = R.string.delete_from_favorites_confirmation
}
