/*
 * Binds the goals stats block, a ConstraintLayout with labelled values for goal weight, goal date,
 * daily calories and daily hydration, placed by a barrier and a guideline. The inflate overloads
 * pass their root to bind, which looks up and checks all ten child views. It calls the constructor
 * only when every one is found, so a binding is either complete or not created at all. Fields are
 * final and public, so callers read the views directly without further lookups.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutStatsGoalsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the guideline below, this is a layout helper rather than content, but bind still fails if
   * it is absent.
   */
  @NonNull
  public final Barrier centerHorizontalBarrier;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView dailyCaloriesGoal;

  @NonNull
  public final TextView dailyCaloriesGoalText;

  @NonNull
  public final TextView dailyHydrationGoal;

  @NonNull
  public final TextView dailyHydrationGoalText;

  /**
   * Each value view is paired with a label view whose name ends in Text, and bind requires both
   * halves of every pair.
   */
  @NonNull
  public final TextView goalDate;

  @NonNull
  public final TextView goalDateText;

  @NonNull
  public final TextView goalWeight;

  @NonNull
  public final TextView goalWeightText;

  private LayoutStatsGoalsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier centerHorizontalBarrier, @NonNull Guideline centerVerticalGuideline,
      @NonNull TextView dailyCaloriesGoal, @NonNull TextView dailyCaloriesGoalText,
      @NonNull TextView dailyHydrationGoal, @NonNull TextView dailyHydrationGoalText,
      @NonNull TextView goalDate, @NonNull TextView goalDateText, @NonNull TextView goalWeight,
      @NonNull TextView goalWeightText) {
    this.rootView = rootView;
    this.centerHorizontalBarrier = centerHorizontalBarrier;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.dailyCaloriesGoal = dailyCaloriesGoal;
    this.dailyCaloriesGoalText = dailyCaloriesGoalText;
    this.dailyHydrationGoal = dailyHydrationGoal;
    this.dailyHydrationGoalText = dailyHydrationGoalText;
    this.goalDate = goalDate;
    this.goalDateText = goalDateText;
    this.goalWeight = goalWeight;
    this.goalWeightText = goalWeightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsGoalsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsGoalsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step below calls
    // addView on it directly.
    View root = inflater.inflate(R.layout.layout_stats_goals_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsGoalsInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // With ten lookups, the exception names only the first missing id in this order: if both
    // goalDate and goalWeight are absent, the message names goalDate, and goalWeight is reported
    // only once goalDate exists.
    missingId: {
      id = R.id.centerHorizontalBarrier;
      Barrier centerHorizontalBarrier = rootView.findViewById(id);
      if (centerHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = rootView.findViewById(id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.dailyCaloriesGoal;
      TextView dailyCaloriesGoal = rootView.findViewById(id);
      if (dailyCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.dailyCaloriesGoalText;
      TextView dailyCaloriesGoalText = rootView.findViewById(id);
      if (dailyCaloriesGoalText == null) {
        break missingId;
      }

      id = R.id.dailyHydrationGoal;
      TextView dailyHydrationGoal = rootView.findViewById(id);
      if (dailyHydrationGoal == null) {
        break missingId;
      }

      id = R.id.dailyHydrationGoalText;
      TextView dailyHydrationGoalText = rootView.findViewById(id);
      if (dailyHydrationGoalText == null) {
        break missingId;
      }

      id = R.id.goalDate;
      TextView goalDate = rootView.findViewById(id);
      if (goalDate == null) {
        break missingId;
      }

      id = R.id.goalDateText;
      TextView goalDateText = rootView.findViewById(id);
      if (goalDateText == null) {
        break missingId;
      }

      id = R.id.goalWeight;
      TextView goalWeight = rootView.findViewById(id);
      if (goalWeight == null) {
        break missingId;
      }

      id = R.id.goalWeightText;
      TextView goalWeightText = rootView.findViewById(id);
      if (goalWeightText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the lookups above search that root and all its
      // descendants, so a view with a matching id anywhere inside it passes the check.
      return new LayoutStatsGoalsInfoBinding((ConstraintLayout) rootView, centerHorizontalBarrier,
          centerVerticalGuideline, dailyCaloriesGoal, dailyCaloriesGoalText, dailyHydrationGoal,
          dailyHydrationGoalText, goalDate, goalDateText, goalWeight, goalWeightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
