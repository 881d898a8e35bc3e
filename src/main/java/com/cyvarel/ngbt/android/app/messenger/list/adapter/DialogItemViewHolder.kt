/*
 * Binds one dialog row and forwards taps on it to an optional listener. A tap on the row reports
 * the bound model as an item click, and a tap on the favorite checkbox reports a favorite click.
 * With a null listener, both taps do nothing beyond the view itself.
 */
package com.cyvarel.ngbt.android.app.messenger.list.adapter

import com.cyvarel.ngbt.android.app.base.adapter.DataBindingListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemDialogBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem

class DialogItemViewHolder(
    override val binding: ItemDialogBinding,
    private val itemClickListener: DialogListItemClickListener?
) : DataBindingListViewHolder<DialogItem>(binding) {

    init {
        // The model is read when the tap happens, so a recycled holder reports whichever item is
        // bound to it at that moment.
        binding.root.setOnSingleClickListener { itemClickListener?.onItemClick(model) }
        binding.favoriteCheckBox.setOnSingleClickListener {
            // The checked state is flipped here before the listener hears of it.
            binding.favoriteCheckBox.toggle()
            itemClickListener?.onFavoriteClick(model)
        }
    }
}
