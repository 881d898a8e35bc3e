/*
 * Binds the item_expandable_group layout, which has no named children, so the binding holds only
 * its FrameLayout root. The inflate overloads build the tree and pass it to bind, which checks for
 * null and casts.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemExpandableGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemExpandableGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expandable_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableGroupBinding bind(@NonNull View rootView) {
    // The only check performed: there are no child IDs to look up, so a null root is the single
    // failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the layout root is a FrameLayout; any other type throws
    // ClassCastException.
    return new ItemExpandableGroupBinding((FrameLayout) rootView);
  }
}
