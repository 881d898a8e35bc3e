/*
 * Binds the fragment_meal_planner_lce layout, whose root is a LinearLayout rather than the
 * FrameLayout root of the similar lever-tracking binding. It holds a calendarBarContainer
 * FrameLayout and an included content view wrapped in ContentMealPlannerBinding. Inflation goes
 * through bind, which checks both IDs and throws a NullPointerException naming the first one
 * missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMealPlannerLceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  /**
   * Nested binding for the included content; only the binding is kept, not the View found under ID
   * contentView.
   */
  @NonNull
  public final ContentMealPlannerBinding contentView;

  private FragmentMealPlannerLceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull ContentMealPlannerBinding contentView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlannerLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlannerLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root that bind casts; attaching, if
    // requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_meal_planner_lce, parent, false);
    // parent must be non-null for this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlannerLceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID for the message;
    // calendarBarContainer is checked before contentView.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(R.id.calendarBarContainer);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }
      // The raw view is handed to ContentMealPlannerBinding.bind; whatever that call throws
      // propagates out of this method unchanged.
      ContentMealPlannerBinding binding_contentView = ContentMealPlannerBinding.bind(contentView);

      // The cast requires a LinearLayout root, so this binding cannot be bound to a
      // FrameLayout-rooted tree.
      return new FragmentMealPlannerLceBinding((LinearLayout) rootView, calendarBarContainer,
          binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
