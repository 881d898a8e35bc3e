/*
 * Binds the item_expandable_group_base layout, a LinearLayout root holding an arrow icon and a
 * title. The inflate overloads build the tree and pass its root to bind. bind looks up the two
 * children by ID, reuses the root itself as groupLayout, and throws a NullPointerException naming
 * the first missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemExpandableGroupBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView title;

  private ItemExpandableGroupBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout groupLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.groupLayout = groupLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableGroupBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableGroupBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflate call, so the parent contributes only layout
    // params. Attaching, when asked for, is an explicit addView that needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_expandable_group_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableGroupBaseBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // No lookup is needed: the root is the group layout. A root of any other type throws
      // ClassCastException here, before title is checked.
      LinearLayout groupLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and groupLayout refer to one view, so getRoot() and groupLayout return the same
      // LinearLayout.
      return new ItemExpandableGroupBaseBinding((LinearLayout) rootView, arrowIcon, groupLayout,
          title);
    }
    // Reached only through a break, with id naming the child that was not found, for example
    // R.id.title when arrowIcon exists but title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
