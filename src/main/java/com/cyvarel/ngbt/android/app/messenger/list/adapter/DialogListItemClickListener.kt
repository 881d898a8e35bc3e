package com.cyvarel.ngbt.android.app.messenger.list.adapter

import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem

/**
 * Taps on a dialog row and on its favorite star.
 */
interface DialogListItemClickListener {

    fun onItemClick(item: DialogItem)

    /**
     * This is separate from onItemClick, so a star tap need not open the dialog.
     */
    fun onFavoriteClick(item: DialogItem)
}
