/*
 * Binds views that the layout inflates straight into a container the caller passes in, so that
 * container itself serves as root. Inflation always attaches, then binds against the parent and
 * looks up the refresh layout and the recycler beneath it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class LayoutSwipeRecyclerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed in, not a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSwipeRecyclerBinding(@NonNull View rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which is why bind receives parent rather than
    // the inflated result.
    inflater.inflate(R.layout.layout_swipe_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSwipeRecyclerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any container type works as long as both ids are found
      // under it.
      return new LayoutSwipeRecyclerBinding(rootView, contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
