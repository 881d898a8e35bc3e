// Stand-in for thoughtbot's expandable-recycler-view (com.thoughtbot.expandablerecyclerview): the
// holder of a child row on androidx's RecyclerView.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
