/*
 * Binds the item_fitbit_week layout, a ConstraintLayout root holding an MPAndroidChart BarChart, a
 * divider view, a ProgressBar and three TextViews. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind resolves the six
 * children by ID, from chart to weekGoalValue. A null lookup ends the search and throws a
 * NullPointerException naming that ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.cyvarel.ngbt.android.app.R;

public final class ItemFitbitWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressWeekGoal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weekGoalTitle;

  @NonNull
  public final TextView weekGoalValue;

  private ItemFitbitWeekBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull View divider, @NonNull ProgressBar progressWeekGoal, @NonNull TextView title,
      @NonNull TextView weekGoalTitle, @NonNull TextView weekGoalValue) {
    this.rootView = rootView;
    this.chart = chart;
    this.divider = divider;
    this.progressWeekGoal = progressWeekGoal;
    this.title = title;
    this.weekGoalTitle = weekGoalTitle;
    this.weekGoalValue = weekGoalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitbitWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitbitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does that when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fitbit_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitbitWeekBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The search order runs chart, divider, progressWeekGoal, title, weekGoalTitle,
      // weekGoalValue, and the first null in that sequence is the one reported.
      id = R.id.chart;
      BarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the field is a plain View, this lookup fails only when no view carries the ID,
      // whatever its class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressWeekGoal;
      ProgressBar progressWeekGoal = rootView.findViewById(id);
      if (progressWeekGoal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekGoalTitle;
      TextView weekGoalTitle = rootView.findViewById(id);
      if (weekGoalTitle == null) {
        break missingId;
      }

      id = R.id.weekGoalValue;
      TextView weekGoalValue = rootView.findViewById(id);
      if (weekGoalValue == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemFitbitWeekBinding((ConstraintLayout) rootView, chart, divider,
          progressWeekGoal, title, weekGoalTitle, weekGoalValue);
    }
    // Converts the failing numeric ID to its resource name so the message identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
