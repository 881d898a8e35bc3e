/*
 * Caches the seven child views of a goal progress row, including the custom AnimatedProgressBar,
 * under a ConstraintLayout root. Both inflate overloads go through bind, which resolves every view
 * by id in a fixed order and then either returns a fully populated holder or throws. The private
 * constructor is called only after all seven null checks pass, so no public field is left null.
 * The no-parent inflate overload yields a detached root with no parent layout params.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.AnimatedProgressBar;

public final class ItemGoalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final TextView phase;

  @NonNull
  public final AnimatedProgressBar progressBar;

  @NonNull
  public final TextView progressUnit;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView reportingPeriod;

  private ItemGoalProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView goalName, @NonNull TextView phase,
      @NonNull AnimatedProgressBar progressBar, @NonNull TextView progressUnit,
      @NonNull TextView progressValue, @NonNull TextView reportingPeriod) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.goalName = goalName;
    this.phase = phase;
    this.progressBar = progressBar;
    this.progressUnit = progressUnit;
    this.progressValue = progressValue;
    this.reportingPeriod = reportingPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // The labelled block lets every null check jump to one shared error path; reaching the return
    // inside it means all seven lookups succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, a layout lacking phase leaves id at R.id.phase and the message names it.
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.goalName;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.phase;
      TextView phase = rootView.findViewById(id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AnimatedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressUnit;
      TextView progressUnit = rootView.findViewById(id);
      if (progressUnit == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.reportingPeriod;
      TextView reportingPeriod = rootView.findViewById(id);
      if (reportingPeriod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemGoalProgressBinding((ConstraintLayout) rootView, bottomDivider, goalName,
          phase, progressBar, progressUnit, progressValue, reportingPeriod);
    }
    // getResourceName turns the integer id into its full package:type/entry resource name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
