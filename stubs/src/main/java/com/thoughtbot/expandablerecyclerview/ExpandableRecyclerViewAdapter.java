// Stand-in for thoughtbot's expandable-recycler-view (com.thoughtbot.expandablerecyclerview), whose
// only served build (1.0) is on the old support library: an androidx RecyclerView adapter that shows
// groups whose children are shown or hidden by toggling the group.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Positions given to and by this adapter are flat rows (a group row, then its children while it is
 * expanded), except where a method says it takes a group.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    protected ExpandableList expandableList;

    /**
     * Unlike the library, this adapter takes no expand/collapse or child click listener and saves
     * no expanded state across instance state.
     */
    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ExpandableListPosition.GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        if (viewType == ExpandableListPosition.CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        throw new IllegalArgumentException("viewType " + viewType + " is neither a group nor a child");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition listPosition = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(listPosition);
        // Unlike the library, the group holder is not told to show itself expanded or collapsed
        // after it is bound.
        if (listPosition.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, listPosition.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position).type;
    }

    /** The adapter's groups, live: changes to the list show after a notify call. */
    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.groups;
    }

    /** Whether the group whose row is at flatPosition is expanded. */
    public boolean isGroupExpanded(int flatPosition) {
        ExpandableListPosition listPosition = expandableList.getUnflattenedPosition(flatPosition);
        return expandableList.isGroupExpanded(listPosition.groupPos);
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return expandableList.isGroupExpanded(group);
    }

    /**
     * Expands or collapses the group of the row at flatPosition.
     *
     * @return whether the group is expanded afterwards
     */
    public boolean toggleGroup(int flatPosition) {
        ExpandableListPosition listPosition = expandableList.getUnflattenedPosition(flatPosition);
        return toggleGroup(expandableList.getExpandableGroup(listPosition));
    }

    /** @return whether the group is expanded afterwards */
    public boolean toggleGroup(ExpandableGroup group) {
        int groupRow = expandableList.getFlattenedGroupIndex(group);
        if (groupRow < 0) {
            return false;
        }
        boolean expand = !expandableList.isGroupExpanded(group);
        expandableList.setExpanded(group, expand);
        if (expand) {
            onGroupExpanded(groupRow + 1, group.getItemCount());
        } else {
            onGroupCollapsed(groupRow + 1, group.getItemCount());
        }
        return expand;
    }

    /** A tap on a group row toggles its group. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        return toggleGroup(flatPosition);
    }

    /** The children of a group were shown at positionStart. */
    protected void onGroupExpanded(int positionStart, int itemCount) {
        // Only the children are announced here; the library also marks the group row
        // (positionStart - 1) changed and tells its expand/collapse listener.
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /** The children of a group were hidden from positionStart. */
    protected void onGroupCollapsed(int positionStart, int itemCount) {
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
