/*
 * Adds bulk expand, collapse and lookup helpers to a multi-type expandable adapter over a list of
 * groups. Each expand or collapse toggles the group and then notifies its row so the group holder
 * is rebound; the index helpers convert group and child indexes into rows of the flattened list.
 */
package com.cyvarel.ngbt.android.app.base.adapter.expandable

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

abstract class BaseExpandableListAdapter<GVH: GroupViewHolder, CVH: ChildViewHolder>(
    groups: List<ExpandableGroup<*>>) : MultiTypeExpandableRecyclerViewAdapter<GVH, CVH>(groups) {

    companion object {
        const val FIRST_GROUP_POSITION = 0
        const val NOT_FIND_INDEX = -1
    }

    fun clearAdapter() {
        groups.clear()
        notifyDataSetChanged()
    }

    fun expandAll() {
        // Going from last to first means each expansion adds rows only below the groups still to
        // handle, so while earlier groups stay collapsed, index i is still group i's row.
        for (i in groups.size - 1 downTo 0) {
            expandGroup(i)
        }
    }

    fun expandFirstGroup() = expandGroup(groupPosition = FIRST_GROUP_POSITION)

    fun expandGroup(groupPosition: Int) {
        if (!isGroupExpanded(groupPosition)) {
            this.toggleGroup(groupPosition)
            notifyItemChanged(groupPosition)
        }
    }

    fun collapseAllGroups(excludedGroup: ExpandableGroup<*>? = null) {
        // The flattened index is read after toggling; a group's own row does not move when its own
        // children are shown or hidden.
        groups.forEach { group ->
            if (isGroupExpanded(group) && group != excludedGroup) {
                toggleGroup(group)
                notifyItemChanged(getFlattenedGroupIndex(group))
            }
        }
    }

    fun getFlattenedGroupIndex(group: ExpandableGroup<*>): Int {
        return expandableList.getFlattenedGroupIndex(group)
    }

    fun getFlattenedGroupIndex(groupIndex: Int): Int {
        return expandableList.getFlattenedGroupIndex(groupIndex)
    }

    fun getFlattenedChildIndex(groupIndex: Int, childIndex: Int): Int {
        return expandableList.getFlattenedChildIndex(groupIndex, childIndex)
    }

    /**
     * Returns the first match scanning groups then items; the predicate gets each item as it is.
     */
    protected fun getItemIndexesBy(predicate: (Any?) -> Boolean): Pair<Int, Int> {
        groups.forEachIndexed { groupIndex, group ->
            group.items.forEachIndexed { itemIndex, item ->
                if (predicate.invoke(item)) {
                    return Pair(groupIndex, itemIndex)
                }
            }
        }
        return Pair(NOT_FIND_INDEX, NOT_FIND_INDEX)
    }

    /**
     * Both indexes must differ from -1, the value getItemIndexesBy returns when nothing matches.
     */
    protected fun isItemIndexesValid(groupIndex: Int, itemIndex: Int) = (groupIndex != NOT_FIND_INDEX && itemIndex != NOT_FIND_INDEX)

    /**
     * Returns indexes into the groups list, not flattened rows.
     */
    fun getExpandedPositions(): List<Int> {
        val expandedPositions = mutableListOf<Int>()
        groups.forEachIndexed { index, group ->
            if (isGroupExpanded(group)) {
                expandedPositions.add(index)
            }
        }
        return expandedPositions
    }

    fun setExpandedPositions(positions: List<Int>) {
        positions.forEach { group ->
            if (groups[group].itemCount > 0) {
                expandGroup(getFlattenedGroupIndex(group))
            }
        }
    }
}
