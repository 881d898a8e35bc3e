/*
 * Shows activity groups as expandable headers with their tracked activities as child rows,
 * building each row from an inflated binding. Child rows also get their swipe menu bound through
 * one shared SwipeBinderHelper. Removing a child by id finds its group and child index, then drops
 * the child from the data. It then either drops the emptied group or refreshes its header, and
 * reports each change at its flattened list position. getTotalMinutes adds up the header totals
 * across all groups.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.activity.tracker.adapter.holder.ActivityGroupViewHolder
import com.cyvarel.ngbt.android.app.activity.tracker.adapter.holder.ActivityItemViewHolder
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityGroupViewModel
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityItemViewModel
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemExpandableGroupBaseBinding
import com.cyvarel.ngbt.android.app.databinding.ItemTrackedActivityChildBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeBinderHelper
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

internal class ActivityExpandableListAdapter(
    groups: List<ActivityGroupViewModel>,
    private val itemClickListener: ActivityItemClickListener?
) : BaseExpandableListAdapter<ActivityGroupViewHolder, ActivityItemViewHolder>(groups) {

    private var swipeBinderHelper = SwipeBinderHelper()

    /**
     * Casts every group to ActivityGroupViewModel and sums their totalMinutes, giving 0 when there
     * are no groups.
     */
    fun getTotalMinutes() = groups.map { (it as ActivityGroupViewModel).totalMinutes }.sum()

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ActivityGroupViewHolder {
        return ActivityGroupViewHolder(ItemExpandableGroupBaseBinding.inflate(parent.inflater(), parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ActivityItemViewHolder {
        return ActivityItemViewHolder(
            ItemTrackedActivityChildBinding.inflate(parent.inflater(), parent, false),
            itemClickListener
        )
    }

    override fun onBindGroupViewHolder(
        holder: ActivityGroupViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        holder.bind(group as ActivityGroupViewModel, isGroupExpanded(flatPosition))
    }

    override fun onBindChildViewHolder(
        holder: ActivityItemViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        val itemViewModel = (group as ActivityGroupViewModel).items[childIndex]
        // The swipe layout is bound with the item's id as a string key before the holder shows the
        // item, so the helper gets a per-item key rather than a row position.
        swipeBinderHelper.bind(holder.binding.swipeMenuLayout, itemViewModel.id.toString())
        holder.bind(itemViewModel)
    }

    fun removeChildItemById(id: Int) {
        // The pair holds the group index first and the child index second; nothing changes unless
        // isItemIndexesValid accepts it.
        val indexes = getItemIndexesBy { (it as ActivityItemViewModel).id == id }
        if (isItemIndexesValid(indexes.first, indexes.second)) {
            removeItem(indexes.first, indexes.second)
            // A group left with no children is removed as a whole; otherwise only its header row
            // is rebound so it reflects the smaller group.
            if (groups[indexes.first].items.isEmpty()) {
                removeGroup(indexes.first)
            } else {
                notifyItemChanged(getFlattenedGroupIndex(indexes.first))
            }
        }
    }

    private fun removeItem(groupIndex: Int, itemIndex: Int) {
        // The data is changed first, then the list is told which flattened row went away.
        groups[groupIndex].items.removeAt(itemIndex)
        notifyItemRemoved(getFlattenedChildIndex(groupIndex, itemIndex))
    }

    private fun removeGroup(groupIndex: Int) {
        // Called only after the group's last child was removed, so only the header row remains to
        // be reported.
        groups.removeAt(groupIndex)
        notifyItemRemoved(getFlattenedGroupIndex(groupIndex))
    }
}
