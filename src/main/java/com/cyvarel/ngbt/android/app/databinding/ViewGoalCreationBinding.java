/*
 * Binds the view_goal_creation layout: a DaysSwitch for days, an icon, and two GoalCreationView
 * fields for title and insight. inflate requires a parent, inflates the layout into it and binds
 * the parent, so getRoot returns that parent. bind looks up goalDaysView, goalIcon, goalInsight
 * and goalTitle in that order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.goals.DaysSwitch;
import com.cyvarel.ngbt.android.app.view.goals.GoalCreationView;

import java.util.Objects;

public final class ViewGoalCreationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DaysSwitch goalDaysView;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final GoalCreationView goalInsight;

  @NonNull
  public final GoalCreationView goalTitle;

  private ViewGoalCreationBinding(@NonNull View rootView, @NonNull DaysSwitch goalDaysView,
      @NonNull ImageView goalIcon, @NonNull GoalCreationView goalInsight,
      @NonNull GoalCreationView goalTitle) {
    this.rootView = rootView;
    this.goalDaysView = goalDaysView;
    this.goalIcon = goalIcon;
    this.goalInsight = goalInsight;
    this.goalTitle = goalTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalCreationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation happens, with "parent" as the exception message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_goal_creation, parent);
    // Binding parent rather than an inflated result is needed because the inflated views were
    // added under parent by the call above.
    return bind(parent);
  }

  @NonNull
  public static ViewGoalCreationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.goalDaysView;
      DaysSwitch goalDaysView = rootView.findViewById(id);
      if (goalDaysView == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ImageView goalIcon = rootView.findViewById(id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goalInsight;
      GoalCreationView goalInsight = rootView.findViewById(id);
      if (goalInsight == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      GoalCreationView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding the four ids can
      // be bound.
      return new ViewGoalCreationBinding(rootView, goalDaysView, goalIcon, goalInsight, goalTitle);
    }
    // Example: with goalDaysView, goalIcon and goalInsight present but goalTitle absent, id is
    // R.id.goalTitle and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
