/*
 * Binds content_activity_tracker, a SwipeRefreshLayout holding an add button, a RecyclerView and
 * two included sub-layouts. The sub-layouts are exposed as their own binding objects rather than
 * as raw views. bind looks up each id in order, and for emptyView and weeklyGoalsContainer it
 * passes the found view to the matching binding class's bind, so the nested bindings come from the
 * same tree. Both inflate overloads create the tree detached and then go through bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentActivityTrackerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button addActivityButton;

  /**
   * This field is a nested binding, so the empty-state views are reached through its own fields.
   * Its root is the view found under the emptyView id.
   */
  @NonNull
  public final LayoutEmptyTrackedActivitiesBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested binding, built from the subtree found under the weeklyGoalsContainer id.
   */
  @NonNull
  public final LayoutActivityWeeklyProgressBinding weeklyGoalsContainer;

  private ContentActivityTrackerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button addActivityButton, @NonNull LayoutEmptyTrackedActivitiesBinding emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull LayoutActivityWeeklyProgressBinding weeklyGoalsContainer) {
    this.rootView = rootView;
    this.addActivityButton = addActivityButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.weeklyGoalsContainer = weeklyGoalsContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityTrackerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addActivityButton;
      Button addActivityButton = rootView.findViewById(id);
      if (addActivityButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before recyclerView or weeklyGoalsContainer is checked.
      LayoutEmptyTrackedActivitiesBinding binding_emptyView = LayoutEmptyTrackedActivitiesBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weeklyGoalsContainer;
      // Only the include's own id is checked here. The views inside it are resolved by
      // LayoutActivityWeeklyProgressBinding.bind on the next step.
      View weeklyGoalsContainer = rootView.findViewById(id);
      if (weeklyGoalsContainer == null) {
        break missingId;
      }
      LayoutActivityWeeklyProgressBinding binding_weeklyGoalsContainer = LayoutActivityWeeklyProgressBinding.bind(weeklyGoalsContainer);

      // The cast requires the view given to bind to be the layout's SwipeRefreshLayout. Any other
      // type fails here after all lookups have succeeded.
      return new ContentActivityTrackerBinding((SwipeRefreshLayout) rootView, addActivityButton,
          binding_emptyView, recyclerView, binding_weeklyGoalsContainer);
    }
    // If addActivityButton is present but emptyView is not, the message names emptyView, and
    // neither nested binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
