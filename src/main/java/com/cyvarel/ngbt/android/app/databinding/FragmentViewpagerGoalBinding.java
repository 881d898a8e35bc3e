/*
 * Gives typed access to the fragment_viewpager_goal views: a centre TextView, a
 * CircularProgressBar and the ConstraintLayout that holds them. Both inflate overloads finish
 * through bind. bind resolves each required id in turn and stops at the first one absent. A
 * returned binding therefore has every field non-null, and circleProgressContainer is the same
 * object as the root.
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
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

public final class FragmentViewpagerGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final ConstraintLayout circleProgressContainer;

  private FragmentViewpagerGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerText, @NonNull CircularProgressBar circleProgress,
      @NonNull ConstraintLayout circleProgressContainer) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.circleProgress = circleProgress;
    this.circleProgressContainer = circleProgressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewpager_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerGoalBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw. At that point id holds the last id
    // assigned, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.centerText;
      TextView centerText = (TextView) rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircularProgressBar circleProgress = (CircularProgressBar) rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      // No findViewById here, because the container is the root. The lookup order and the id
      // reported on failure are unaffected.
      ConstraintLayout circleProgressContainer = (ConstraintLayout) rootView;

      return new FragmentViewpagerGoalBinding((ConstraintLayout) rootView, centerText,
          circleProgress, circleProgressContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
