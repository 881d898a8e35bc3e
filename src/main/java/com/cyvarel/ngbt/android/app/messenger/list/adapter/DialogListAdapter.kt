/*
 * Feeds dialog rows into a paged list and creates one data-bound holder per row, each sharing the
 * same click listener. The diff callback decides which rows are the same dialog and which need a
 * rebind, so paging updates animate in place.
 */
package com.cyvarel.ngbt.android.app.messenger.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvarel.ngbt.android.app.base.adapter.BasePagedListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemDialogBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem

class DialogListAdapter(
    private val itemClickListener: DialogListItemClickListener?
) : BasePagedListAdapter<DialogItem, DialogItemViewHolder>(ITEM_DIFF) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): DialogItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, and parent is
        // still passed so layout params come from it.
        val binding = ItemDialogBinding.inflate(parent.inflater(), parent, false)
        return DialogItemViewHolder(binding, itemClickListener)
    }

    companion object {
        private val ITEM_DIFF = object : DiffUtil.ItemCallback<DialogItem>() {
            override fun areItemsTheSame(oldItem: DialogItem, newItem: DialogItem): Boolean {
                // Identity is the entity id alone, so two items with id 7 are the same row even if
                // every other field differs.
                return oldItem.entity.id == newItem.entity.id
            }

            override fun areContentsTheSame(oldItem: DialogItem, newItem: DialogItem): Boolean {
                // Only these four fields trigger a rebind. A change to any other entity field
                // under the same id leaves the row as it was. Example: the body of id 7 changes,
                // contents differ, and row 7 is rebound in place.
                return oldItem.entity.isNew == newItem.entity.isNew &&
                        oldItem.entity.isFavorite == newItem.entity.isFavorite &&
                        oldItem.entity.subject == newItem.entity.subject &&
                        oldItem.entity.body == newItem.entity.body
            }
        }
    }
}
