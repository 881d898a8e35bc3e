/*
 * Gives typed access to the empty-week text, the tap-to-add text and the three intensity images of
 * the empty tracked-activities layout. inflate builds the tree from
 * R.layout.layout_empty_tracked_activities and passes its root to bind. bind finds the five views
 * by ID and fails on the first one missing. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutEmptyTrackedActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyWeekText;

  @NonNull
  public final ImageView intensityHighImage;

  @NonNull
  public final ImageView intensityLowImage;

  @NonNull
  public final ImageView intensityMediumImage;

  @NonNull
  public final TextView tapToAddText;

  private LayoutEmptyTrackedActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyWeekText, @NonNull ImageView intensityHighImage,
      @NonNull ImageView intensityLowImage, @NonNull ImageView intensityMediumImage,
      @NonNull TextView tapToAddText) {
    this.rootView = rootView;
    this.emptyWeekText = emptyWeekText;
    this.intensityHighImage = intensityHighImage;
    this.intensityLowImage = intensityLowImage;
    this.intensityMediumImage = intensityMediumImage;
    this.tapToAddText = tapToAddText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTrackedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTrackedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params match parent. The view is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_tracked_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTrackedActivitiesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break, the exception names the first missing view
    // rather than a later one.
    int id;
    missingId: {
      id = R.id.emptyWeekText;
      TextView emptyWeekText = rootView.findViewById(id);
      if (emptyWeekText == null) {
        break missingId;
      }

      id = R.id.intensityHighImage;
      ImageView intensityHighImage = rootView.findViewById(id);
      if (intensityHighImage == null) {
        break missingId;
      }

      id = R.id.intensityLowImage;
      ImageView intensityLowImage = rootView.findViewById(id);
      if (intensityLowImage == null) {
        break missingId;
      }

      id = R.id.intensityMediumImage;
      ImageView intensityMediumImage = rootView.findViewById(id);
      if (intensityMediumImage == null) {
        break missingId;
      }

      id = R.id.tapToAddText;
      TextView tapToAddText = rootView.findViewById(id);
      if (tapToAddText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all five
      // lookups have succeeded.
      return new LayoutEmptyTrackedActivitiesBinding((ConstraintLayout) rootView, emptyWeekText,
          intensityHighImage, intensityLowImage, intensityMediumImage, tapToAddText);
    }
    // Only reached through a break. If, for example, intensityLowImage is absent, id is
    // R.id.intensityLowImage, and intensityMediumImage and tapToAddText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
