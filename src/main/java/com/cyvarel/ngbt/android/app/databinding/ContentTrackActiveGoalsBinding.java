/*
 * Builds the content_track_active_goals layout and wraps it. The wrapper holds a
 * LinearLayoutCompat root and six required children: a FrameLayout, two TextViews, a ViewPager2, a
 * Button and a TrackGoalProgressView. Both inflate overloads route through bind. bind looks up
 * each child by id in a fixed order, and the first missing one ends the search with a
 * NullPointerException naming it. The private constructor receives only views already found, so
 * none of the public fields can be null on a built instance.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.goaltracking.TrackGoalProgressView;

public final class ContentTrackActiveGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  @NonNull
  public final TextView goalStatementText;

  /**
   * This holds the ViewPager2 found in the layout; pages and adapter are not set here, so callers
   * must supply them before it shows anything.
   */
  @NonNull
  public final ViewPager2 goalsViewPager;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final Button saveButton;

  /**
   * The field type is the app's TrackGoalProgressView. A view with this id of another class makes
   * bind fail with ClassCastException at its lookup.
   */
  @NonNull
  public final TrackGoalProgressView trackGoalProgressView;

  private ContentTrackActiveGoalsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull TextView goalStatementText,
      @NonNull ViewPager2 goalsViewPager, @NonNull TextView instructionsText,
      @NonNull Button saveButton, @NonNull TrackGoalProgressView trackGoalProgressView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.goalStatementText = goalStatementText;
    this.goalsViewPager = goalsViewPager;
    this.instructionsText = instructionsText;
    this.saveButton = saveButton;
    this.trackGoalProgressView = trackGoalProgressView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTrackActiveGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no LayoutParams from its layout attributes until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTrackActiveGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for LayoutParams. Attaching is done by
    // addView just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_track_active_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTrackActiveGoalsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Six lookups run in order: calendarBarContainer, goalStatementText, goalsViewPager,
    // instructionsText, saveButton, trackGoalProgressView. A break keeps id at the first one that
    // returned null. For example, if saveButton is missing, the four earlier lookups pass, id is
    // R.id.saveButton, and trackGoalProgressView is never checked.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(id);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.goalStatementText;
      TextView goalStatementText = rootView.findViewById(id);
      if (goalStatementText == null) {
        break missingId;
      }

      id = R.id.goalsViewPager;
      ViewPager2 goalsViewPager = rootView.findViewById(id);
      if (goalsViewPager == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.trackGoalProgressView;
      TrackGoalProgressView trackGoalProgressView = rootView.findViewById(id);
      if (trackGoalProgressView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after every child lookup has passed.
      return new ContentTrackActiveGoalsBinding((LinearLayoutCompat) rootView, calendarBarContainer,
          goalStatementText, goalsViewPager, instructionsText, saveButton, trackGoalProgressView);
    }
    // getResourceName yields the package:type/entry form of id, so the exception text points to
    // the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
