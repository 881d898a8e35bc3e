// Stand-in for thoughtbot's expandable-recycler-view (com.thoughtbot.expandablerecyclerview): the
// place of one flat row, as a group index and a child index.
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    /** View type of child rows. */
    public static final int CHILD = 1;
    /** View type of group rows. */
    public static final int GROUP = 2;

    public final int groupPos;
    /** The child's index in its group, or -1 for the group row. */
    public final int childPos;
    /** GROUP or CHILD. */
    public final int type;

    public ExpandableListPosition(int groupPos, int childPos) {
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.type = childPos < 0 ? GROUP : CHILD;
    }
}
