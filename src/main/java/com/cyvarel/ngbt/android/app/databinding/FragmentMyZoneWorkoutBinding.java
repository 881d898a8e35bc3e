/*
 * Holds typed references to the workout screen's text views and its nested metrics layout, rooted
 * in a ScrollView. inflate inflates the layout without attaching, adds it to the parent only on
 * request, and hands the root to bind. bind looks up each child in a fixed order and wraps the
 * included layout in its own binding. On the first missing id it throws a NullPointerException
 * carrying that id's resource name instead of returning a partly filled holder.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMyZoneWorkoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView averageEffort;

  @NonNull
  public final TextView averageHeartRate;

  @NonNull
  public final TextView caloriesBurned;

  @NonNull
  public final TextView emptyWorkoutsText;

  @NonNull
  public final TextView peakHeartRate;

  /**
   * A binding for the included metrics layout rather than a plain view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutMyZoneWorkoutMepsBinding workoutMepsLayout;

  @NonNull
  public final TextView workoutTime;

  @NonNull
  public final TextView workoutTitle;

  private FragmentMyZoneWorkoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView averageEffort, @NonNull TextView averageHeartRate,
      @NonNull TextView caloriesBurned, @NonNull TextView emptyWorkoutsText,
      @NonNull TextView peakHeartRate, @NonNull LayoutMyZoneWorkoutMepsBinding workoutMepsLayout,
      @NonNull TextView workoutTime, @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.averageEffort = averageEffort;
    this.averageHeartRate = averageHeartRate;
    this.caloriesBurned = caloriesBurned;
    this.emptyWorkoutsText = emptyWorkoutsText;
    this.peakHeartRate = peakHeartRate;
    this.workoutMepsLayout = workoutMepsLayout;
    this.workoutTime = workoutTime;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZoneWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZoneWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself; when attachToParent is true the
    // parent must be non-null, because the root is added to it by hand here.
    View root = inflater.inflate(R.layout.fragment_my_zone_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZoneWorkoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in this order, so if several views are absent the one reported is the first in
    // this sequence, for example averageEffort before workoutTitle.
    missingId: {
      id = R.id.averageEffort;
      TextView averageEffort = rootView.findViewById(id);
      if (averageEffort == null) {
        break missingId;
      }

      id = R.id.averageHeartRate;
      TextView averageHeartRate = rootView.findViewById(id);
      if (averageHeartRate == null) {
        break missingId;
      }

      id = R.id.caloriesBurned;
      TextView caloriesBurned = rootView.findViewById(id);
      if (caloriesBurned == null) {
        break missingId;
      }

      id = R.id.emptyWorkoutsText;
      TextView emptyWorkoutsText = rootView.findViewById(id);
      if (emptyWorkoutsText == null) {
        break missingId;
      }

      id = R.id.peakHeartRate;
      TextView peakHeartRate = rootView.findViewById(id);
      if (peakHeartRate == null) {
        break missingId;
      }

      id = R.id.workoutMepsLayout;
      // The included layout is found as a plain View and only then bound; its own bind can throw
      // for children missing inside it, before the remaining lookups here run.
      View workoutMepsLayout = rootView.findViewById(id);
      if (workoutMepsLayout == null) {
        break missingId;
      }
      LayoutMyZoneWorkoutMepsBinding binding_workoutMepsLayout = LayoutMyZoneWorkoutMepsBinding.bind(workoutMepsLayout);

      id = R.id.workoutTime;
      TextView workoutTime = rootView.findViewById(id);
      if (workoutTime == null) {
        break missingId;
      }

      id = R.id.workoutTitle;
      TextView workoutTitle = rootView.findViewById(id);
      if (workoutTitle == null) {
        break missingId;
      }

      // Casting to ScrollView means a root of any other type fails with ClassCastException.
      return new FragmentMyZoneWorkoutBinding((ScrollView) rootView, averageEffort, averageHeartRate,
          caloriesBurned, emptyWorkoutsText, peakHeartRate, binding_workoutMepsLayout, workoutTime,
          workoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
