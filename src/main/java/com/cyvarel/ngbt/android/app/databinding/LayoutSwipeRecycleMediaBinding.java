/*
 * Binds a SwipeRefreshLayout holding a recycler list and an empty-state block, and exposes the
 * block as its own nested binding rather than as a plain view. bind finds the empty-state view and
 * hands it to LayoutVideoListEmptyBinding.bind, then finds the recycler. Both must be present
 * before the outer binding exists.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutSwipeRecycleMediaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the nested binding for the empty-state subtree, which gives access to its own views
   * rather than only to its root.
   */
  @NonNull
  public final LayoutVideoListEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSwipeRecycleMediaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutVideoListEmptyBinding emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecycleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRecycleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_swipe_recycle_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRecycleMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes out as that call's own exception, not through the
      // missingId path below, which covers only the lookup of the empty view's root.
      LayoutVideoListEmptyBinding binding_emptyView = LayoutVideoListEmptyBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSwipeRecycleMediaBinding((SwipeRefreshLayout) rootView, binding_emptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
