/*
 * Binds the empty-message layout, whose LinearLayout root is also exposed as emptyView. The
 * inflate methods build the tree from the resource and pass the root to bind. bind casts the root,
 * finds the text view inside it and wraps both. getRoot and emptyView return the same object.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  private LayoutMessageEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens once via addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageEmptyBinding bind(@NonNull View rootView) {
    // The cast runs before the id lookup, so a root of the wrong type throws ClassCastException
    // before the text view is checked.
    LinearLayout emptyView = (LinearLayout) rootView;

    TextView emptyViewText = rootView.findViewById(R.id.emptyViewText);
    if (emptyViewText == null) {
      // The message names the missing id via getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.emptyViewText)));
    }

    return new LayoutMessageEmptyBinding((LinearLayout) rootView, emptyView, emptyViewText);
  }
}
