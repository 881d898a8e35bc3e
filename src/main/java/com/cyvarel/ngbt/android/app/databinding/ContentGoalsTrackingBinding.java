/*
 * Gives typed access to a goals tracking layout rooted in a ConstraintLayout: two ImageButtons,
 * two TextViews and a CircularProgressBar. inflate turns the layout resource into views and
 * delegates to bind. bind resolves the five children by id and returns a binding only when all of
 * them exist. The private constructor keeps bind as the sole builder.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

public final class ContentGoalsTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a root of a different
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowLeft;

  @NonNull
  public final ImageButton arrowRight;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final TextView goalQuestion;

  private ContentGoalsTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowLeft, @NonNull ImageButton arrowRight,
      @NonNull TextView centerText, @NonNull CircularProgressBar circleProgress,
      @NonNull TextView goalQuestion) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.centerText = centerText;
    this.circleProgress = circleProgress;
    this.goalQuestion = goalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoalsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoalsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. The caller's flag is honoured by the addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.content_goals_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoalsTrackingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.arrowLeft;
      ImageButton arrowLeft = rootView.findViewById(id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageButton arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      // Assigning to CircularProgressBar casts the found view, so an id on a different class
      // raises ClassCastException instead of the missing-id error.
      CircularProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.goalQuestion;
      TextView goalQuestion = rootView.findViewById(id);
      if (goalQuestion == null) {
        break missingId;
      }

      return new ContentGoalsTrackingBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          centerText, circleProgress, goalQuestion);
    }
    // id holds the first failed lookup in order, for example arrowRight when both it and
    // goalQuestion are missing. getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
