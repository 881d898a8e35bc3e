// Stand-in for thoughtbot's expandable-recycler-view (com.thoughtbot.expandablerecyclerview): the
// groups with their expanded state, seen as one flat list of group and child rows.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A collapsed group takes one row; an expanded one takes one row plus one per item. Expanded
 * state is kept per group object, so it follows a group when groups are removed from the list.
 */
public class ExpandableList {
    public final List<? extends ExpandableGroup> groups;
    /**
     * Kept per group object, unlike the library, which keeps one flag per group index, so there a
     * flag stays with its index when groups are removed.
     */
    private final Set<ExpandableGroup> expandedGroups =
            Collections.newSetFromMap(new IdentityHashMap<ExpandableGroup, Boolean>());

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return expandedGroups.contains(group);
    }

    public boolean isGroupExpanded(int groupIndex) {
        return isGroupExpanded(groups.get(groupIndex));
    }

    public void setExpanded(ExpandableGroup group, boolean expanded) {
        if (expanded) {
            expandedGroups.add(group);
        } else {
            expandedGroups.remove(group);
        }
    }

    /** Rows the group takes in the flat list. */
    private int numberOfVisibleItemsInGroup(int groupIndex) {
        ExpandableGroup group = groups.get(groupIndex);
        return isGroupExpanded(group) ? group.getItemCount() + 1 : 1;
    }

    /** Rows of the whole flat list. */
    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /** Where a flat row is: its group, and its child index or -1 for the group row itself. */
    public ExpandableListPosition getUnflattenedPosition(int flatPosition) {
        int rowsLeft = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int rows = numberOfVisibleItemsInGroup(i);
            if (rowsLeft == 0) {
                return new ExpandableListPosition(i, -1);
            }
            if (rowsLeft < rows) {
                return new ExpandableListPosition(i, rowsLeft - 1);
            }
            rowsLeft -= rows;
        }
        throw new IndexOutOfBoundsException("Flat position " + flatPosition + " is past the list");
    }

    /** Flat row of the group at groupIndex; a groupIndex just past the end gives the row count. */
    public int getFlattenedGroupIndex(int groupIndex) {
        int rows = 0;
        for (int i = 0; i < groupIndex && i < groups.size(); i++) {
            rows += numberOfVisibleItemsInGroup(i);
        }
        return rows;
    }

    /** Flat row of the group, or -1 when it is not in the list. */
    public int getFlattenedGroupIndex(ExpandableGroup group) {
        int groupIndex = groups.indexOf(group);
        return groupIndex < 0 ? -1 : getFlattenedGroupIndex(groupIndex);
    }

    /** Flat row the child has (or would have) while its group is expanded. */
    public int getFlattenedChildIndex(int groupIndex, int childIndex) {
        return getFlattenedGroupIndex(groupIndex) + childIndex + 1;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
