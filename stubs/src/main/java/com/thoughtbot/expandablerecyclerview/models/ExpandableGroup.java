// Stand-in for thoughtbot's expandable-recycler-view (com.thoughtbot.expandablerecyclerview), whose
// only served build (1.0) is on the old support library: a group of child items under a title.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;

/** A titled group of parcelable items; subclasses parcel their own fields after these. */
public class ExpandableGroup<T extends Parcelable> implements Parcelable {
    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    protected ExpandableGroup(Parcel in) {
        title = in.readString();
        if (in.readByte() != 0) {
            // The items' classes live beside the subclass, so its class loader finds them.
            ArrayList<T> list = new ArrayList<>();
            in.readList(list, getClass().getClassLoader());
            items = list;
        }
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String toString() {
        return "ExpandableGroup{title='" + title + "', items=" + items + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes nothing when there is no parcel; subclasses may take the parcel as nullable or not. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(title);
        dest.writeByte((byte) (items == null ? 0 : 1));
        if (items != null) {
            dest.writeList(items);
        }
    }

    public static final Creator<ExpandableGroup> CREATOR = new Creator<ExpandableGroup>() {
        @Override
        public ExpandableGroup createFromParcel(Parcel in) {
            return new ExpandableGroup(in);
        }

        @Override
        public ExpandableGroup[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };
}
