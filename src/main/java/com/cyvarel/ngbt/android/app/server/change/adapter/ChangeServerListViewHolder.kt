package com.cyvarel.ngbt.android.app.server.change.adapter

import com.cyvarel.ngbt.android.app.base.adapter.DataBindingListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemServerBinding
import com.cyvarel.ngbt.android.app.server.model.ServerEntity

/**
 * One server row; the binding calls the listener with the row's server on a tap.
 */
class ChangeServerListViewHolder(
    override val binding: ItemServerBinding,
    private val itemClickListener: ListItemClickListener<ServerEntity>
) : DataBindingListViewHolder<ServerEntity>(binding) {

    /**
     * Runs on every bind, so a reused row shows and reports the newly bound server and not the
     * previous one.
     */
    override fun bindVariables() {
        binding.item = model
        binding.itemClickListener = itemClickListener
    }
}
