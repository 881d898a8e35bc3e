/*
 * Binds the fragment_goal_tracking_parent layout: a FrameLayout root holding calendarBarContainer,
 * itself a FrameLayout, and contentView, a ViewPager2. inflate builds the tree and passes it to
 * bind, which returns a binding only once both views are found and otherwise throws naming the
 * missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentGoalTrackingParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  @NonNull
  public final ViewPager2 contentView;

  private FragmentGoalTrackingParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull ViewPager2 contentView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTrackingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTrackingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the returned view is this layout's root. addView below
    // then attaches it, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_goal_tracking_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTrackingParentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // calendarBarContainer is checked before contentView, so if both are missing the exception
    // names calendarBarContainer alone.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(id);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      ViewPager2 contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // bind needs a FrameLayout as the root; otherwise this cast throws ClassCastException.
      return new FragmentGoalTrackingParentBinding((FrameLayout) rootView, calendarBarContainer,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
