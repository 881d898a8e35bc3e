/*
 * Builds the content_steps layout and wraps it. The wrapper holds the SwipeRefreshLayout root and
 * eight required children: a FrameLayout, a CircularProgressBar, two LinearLayouts and four
 * TextViews. Both inflate overloads end in bind. bind resolves each child by id in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that carries that id's
 * resource name. The private constructor is called only once every lookup has returned a view, so
 * every public field is non-null for any instance that exists.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

public final class ContentStepsBinding implements ViewBinding {
  /**
   * The root is cast to SwipeRefreshLayout only after all eight lookups pass, so a root of the
   * wrong type surfaces as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final TextView dailyStepsGoal;

  @NonNull
  public final LinearLayout dailyStepsLayout;

  @NonNull
  public final TextView progressCenterText;

  @NonNull
  public final TextView stepsActivityStatusDescription;

  @NonNull
  public final LinearLayout stepsActivityStatusLayout;

  @NonNull
  public final TextView stepsActivityStatusTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. This matches the NonNull contracts on the fields.
   */
  private ContentStepsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull CircularProgressBar circleProgress,
      @NonNull TextView dailyStepsGoal, @NonNull LinearLayout dailyStepsLayout,
      @NonNull TextView progressCenterText, @NonNull TextView stepsActivityStatusDescription,
      @NonNull LinearLayout stepsActivityStatusLayout,
      @NonNull TextView stepsActivityStatusTitle) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.circleProgress = circleProgress;
    this.dailyStepsGoal = dailyStepsGoal;
    this.dailyStepsLayout = dailyStepsLayout;
    this.progressCenterText = progressCenterText;
    this.stepsActivityStatusDescription = stepsActivityStatusDescription;
    this.stepsActivityStatusLayout = stepsActivityStatusLayout;
    this.stepsActivityStatusTitle = stepsActivityStatusTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its layout
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only reads LayoutParams from the parent.
    // Attaching is done by addView below, and that needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.content_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStepsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in declaration order, from calendarBarContainer to stepsActivityStatusTitle. A
    // break skips the rest, so only the first absent view is reported. For example, if both
    // progressCenterText and stepsActivityStatusTitle are missing, id stops at
    // R.id.progressCenterText and the title is never checked.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(id);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      // findViewById infers the target type from the variable. A view with this id that is not a
      // CircularProgressBar fails here with ClassCastException, not through the null check.
      CircularProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.dailyStepsGoal;
      TextView dailyStepsGoal = rootView.findViewById(id);
      if (dailyStepsGoal == null) {
        break missingId;
      }

      id = R.id.dailyStepsLayout;
      LinearLayout dailyStepsLayout = rootView.findViewById(id);
      if (dailyStepsLayout == null) {
        break missingId;
      }

      id = R.id.progressCenterText;
      TextView progressCenterText = rootView.findViewById(id);
      if (progressCenterText == null) {
        break missingId;
      }

      id = R.id.stepsActivityStatusDescription;
      TextView stepsActivityStatusDescription = rootView.findViewById(id);
      if (stepsActivityStatusDescription == null) {
        break missingId;
      }

      id = R.id.stepsActivityStatusLayout;
      LinearLayout stepsActivityStatusLayout = rootView.findViewById(id);
      if (stepsActivityStatusLayout == null) {
        break missingId;
      }

      id = R.id.stepsActivityStatusTitle;
      TextView stepsActivityStatusTitle = rootView.findViewById(id);
      if (stepsActivityStatusTitle == null) {
        break missingId;
      }

      return new ContentStepsBinding((SwipeRefreshLayout) rootView, calendarBarContainer,
          circleProgress, dailyStepsGoal, dailyStepsLayout, progressCenterText,
          stepsActivityStatusDescription, stepsActivityStatusLayout, stepsActivityStatusTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view as it is written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
