/*
 * Binds clear_empty_view, an empty-state block made of a LinearLayout and a TextView. inflate puts
 * the layout's views directly into a caller-supplied parent and then locates the two views by id
 * inside that parent. getRoot returns that parent, so the binding describes views living in the
 * caller's hierarchy. bind fails on the first of the two ids it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class ClearEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  private ClearEmptyViewBinding(@NonNull View rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException named parent, since the views would
    // have nowhere to go and the lookups need a root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the views to parent, so the returned
    // view is ignored.
    inflater.inflate(R.layout.clear_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClearEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View whose subtree holds both ids is accepted.
      return new ClearEmptyViewBinding(rootView, emptyView, emptyViewText);
    }
    // For example, a root lacking emptyView produces a message naming package:id/emptyView, and
    // emptyViewText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
