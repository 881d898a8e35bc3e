/*
 * Creates the view holders for a list of ServerEntity rows. Each holder gets a freshly inflated
 * row binding and the one click listener given to the adapter.
 */
package com.cyvarel.ngbt.android.app.server.change.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemServerBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.server.model.ServerEntity

class ChangeServerListAdapter(
    private val itemClickListener: ListItemClickListener<ServerEntity>
) : BaseListAdapter<ServerEntity, ChangeServerListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChangeServerListViewHolder {
        // attachToRoot is false because the list attaches the row view itself, so attaching it
        // here would add it to the parent twice.
        val binding = ItemServerBinding.inflate(parent.inflater(), parent, false)
        return ChangeServerListViewHolder(binding, itemClickListener)
    }
}
