/*
 * Binds content_calendar_events, a SwipeRefreshLayout whose tree holds a calendar container,
 * filter controls, a RecyclerView and a NestedScrollView, and keeps typed references to eight of
 * those views. The inflate overloads build the tree detached, optionally add it to a parent, and
 * hand it to bind. bind resolves each id in a fixed order and either constructs the binding or
 * throws, naming the first id it cannot find. The binding stores only these references and the
 * root.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentCalendarEventsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout applyFilterButton;

  @NonNull
  public final FrameLayout calendar;

  @NonNull
  public final ImageButton clearFilterButton;

  /**
   * filterAppliedBlock, filterAppliedButton and filterAppliedButtonText are resolved by separate
   * lookups, so each needs its own id somewhere in the root's subtree, even if they are nested
   * inside one another.
   */
  @NonNull
  public final LinearLayout filterAppliedBlock;

  @NonNull
  public final LinearLayout filterAppliedButton;

  @NonNull
  public final TextView filterAppliedButtonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private ContentCalendarEventsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout applyFilterButton, @NonNull FrameLayout calendar,
      @NonNull ImageButton clearFilterButton, @NonNull LinearLayout filterAppliedBlock,
      @NonNull LinearLayout filterAppliedButton, @NonNull TextView filterAppliedButtonText,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.calendar = calendar;
    this.clearFilterButton = clearFilterButton;
    this.filterAppliedBlock = filterAppliedBlock;
    this.filterAppliedButton = filterAppliedButton;
    this.filterAppliedButtonText = filterAppliedButtonText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView afterwards, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCalendarEventsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.applyFilterButton;
      // findViewById is generic, so the cast to FrameLayout happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than being reported as
      // missing. The same holds for each later lookup.
      FrameLayout applyFilterButton = rootView.findViewById(id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.calendar;
      FrameLayout calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      ImageButton clearFilterButton = rootView.findViewById(id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.filterAppliedBlock;
      LinearLayout filterAppliedBlock = rootView.findViewById(id);
      if (filterAppliedBlock == null) {
        break missingId;
      }

      id = R.id.filterAppliedButton;
      LinearLayout filterAppliedButton = rootView.findViewById(id);
      if (filterAppliedButton == null) {
        break missingId;
      }

      id = R.id.filterAppliedButtonText;
      TextView filterAppliedButtonText = rootView.findViewById(id);
      if (filterAppliedButtonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // NestedScrollView is a distinct class, so the view carrying this id must be a
      // NestedScrollView or one of its subclasses for the assignment to succeed.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to SwipeRefreshLayout happens only after all eight lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new ContentCalendarEventsBinding((SwipeRefreshLayout) rootView, applyFilterButton,
          calendar, clearFilterButton, filterAppliedBlock, filterAppliedButton,
          filterAppliedButtonText, recyclerView, scrollView);
    }
    // With applyFilterButton present and calendar absent, the message is Missing required view
    // with ID: followed by the package:id/calendar name, and none of the six later ids is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
