/*
 * Binds the fragment_all_levers_tracking_lce layout: a FrameLayout root holding a calendar bar
 * container, a SwipeRefreshLayout content view and a RecyclerView. inflate builds the tree and
 * hands it to bind, which looks up the three children by id. bind creates the binding only when
 * all three exist, and otherwise throws with the missing id's name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentAllLeversTrackingLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  /**
   * Typed as SwipeRefreshLayout, so the view with id contentView must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAllLeversTrackingLceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull SwipeRefreshLayout contentView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLeversTrackingLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLeversTrackingLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the root that bind searches; addView attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_levers_tracking_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllLeversTrackingLceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById searches the whole tree from the root, so recyclerView is found whether or not
    // it sits inside contentView.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(id);
      if (calendarBarContainer == null) {
        break missingId;
      }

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

      // The cast requires a FrameLayout root; calendarBarContainer is a separate FrameLayout found
      // by id, not the root.
      return new FragmentAllLeversTrackingLceBinding((FrameLayout) rootView, calendarBarContainer,
          contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
