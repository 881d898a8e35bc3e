/*
 * Wraps the zone layout, keeping a calendar bar container, a SwipeRefreshLayout content view, a
 * button and a workout container from under a FrameLayout root. inflate creates the tree without
 * attaching, adds it to the parent only on request, and then calls bind. bind resolves the four
 * ids in order and either builds the binding or throws, naming the first missing view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMyZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  /**
   * contentView is a SwipeRefreshLayout, so a layout that gives this id another view class fails
   * in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final Button viewWeeklyMepsButton;

  @NonNull
  public final FrameLayout workoutContainer;

  private FragmentMyZoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull SwipeRefreshLayout contentView,
      @NonNull Button viewWeeklyMepsButton, @NonNull FrameLayout workoutContainer) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
    this.viewWeeklyMepsButton = viewWeeklyMepsButton;
    this.workoutContainer = workoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZoneBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // For example, a layout that has every view except workoutContainer passes three checks,
    // leaves id at R.id.workoutContainer and reaches the throw below.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(R.id.calendarBarContainer);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.viewWeeklyMepsButton;
      Button viewWeeklyMepsButton = rootView.findViewById(R.id.viewWeeklyMepsButton);
      if (viewWeeklyMepsButton == null) {
        break missingId;
      }

      id = R.id.workoutContainer;
      FrameLayout workoutContainer = rootView.findViewById(R.id.workoutContainer);
      if (workoutContainer == null) {
        break missingId;
      }

      // The first argument is a cast of the root itself, which must be a FrameLayout.
      return new FragmentMyZoneBinding((FrameLayout) rootView, calendarBarContainer, contentView,
          viewWeeklyMepsButton, workoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
