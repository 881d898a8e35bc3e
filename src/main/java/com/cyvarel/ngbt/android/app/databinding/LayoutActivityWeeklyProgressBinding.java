/*
 * Holds the views of the layout_activity_weekly_progress layout: an AnimatedProgressBar and two
 * TextViews under a ConstraintLayout root. inflate builds the tree from the layout and calls bind,
 * which looks the three children up in a fixed order. bind then either builds the binding or
 * throws a NullPointerException naming the first child it could not find. The binding keeps only
 * these references, so callers set progress and text through the public fields.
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

public final class LayoutActivityWeeklyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AnimatedProgressBar, so the view with this ID must be of that class or a subclass.
   * Otherwise the assignment of the generic findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final AnimatedProgressBar weeklyProgressBar;

  @NonNull
  public final TextView weeklyProgressMinutes;

  @NonNull
  public final TextView weeklyProgressTitle;

  private LayoutActivityWeeklyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedProgressBar weeklyProgressBar, @NonNull TextView weeklyProgressMinutes,
      @NonNull TextView weeklyProgressTitle) {
    this.rootView = rootView;
    this.weeklyProgressBar = weeklyProgressBar;
    this.weeklyProgressMinutes = weeklyProgressMinutes;
    this.weeklyProgressTitle = weeklyProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityWeeklyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, because addView is called on it after the
   * unattached inflation.
   */
  @NonNull
  public static LayoutActivityWeeklyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_weekly_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityWeeklyProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      // The order matters only for the error. If both the bar and the minutes text are absent, the
      // message names weeklyProgressBar.
      id = R.id.weeklyProgressBar;
      AnimatedProgressBar weeklyProgressBar = rootView.findViewById(id);
      if (weeklyProgressBar == null) {
        break missingId;
      }

      id = R.id.weeklyProgressMinutes;
      TextView weeklyProgressMinutes = rootView.findViewById(id);
      if (weeklyProgressMinutes == null) {
        break missingId;
      }

      id = R.id.weeklyProgressTitle;
      TextView weeklyProgressTitle = rootView.findViewById(id);
      if (weeklyProgressTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutActivityWeeklyProgressBinding((ConstraintLayout) rootView,
          weeklyProgressBar, weeklyProgressMinutes, weeklyProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
