/*
 * Binds the workout points layout: a ConstraintLayout root holding next and previous image views
 * and two text views. inflate builds the view tree from the resource and passes the root to bind.
 * bind looks up the four children in a fixed order and stops at the first one that is absent. A
 * successful bind keeps the root and the children as final fields, so callers reach each view
 * without searching again.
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

public final class LayoutMyZoneWorkoutMepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextWorkoutButton;

  @NonNull
  public final ImageView previousWorkoutButton;

  @NonNull
  public final TextView totalMEPs;

  @NonNull
  public final TextView totalMEPsText;

  private LayoutMyZoneWorkoutMepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextWorkoutButton, @NonNull ImageView previousWorkoutButton,
      @NonNull TextView totalMEPs, @NonNull TextView totalMEPsText) {
    this.rootView = rootView;
    this.nextWorkoutButton = nextWorkoutButton;
    this.previousWorkoutButton = previousWorkoutButton;
    this.totalMEPs = totalMEPs;
    this.totalMEPsText = totalMEPsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyZoneWorkoutMepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyZoneWorkoutMepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes layout params; the root is attached once by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_zone_workout_meps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyZoneWorkoutMepsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are absent; if both totalMEPs
      // and totalMEPsText are missing, the break happens at totalMEPs and the message names it.
      id = R.id.nextWorkoutButton;
      ImageView nextWorkoutButton = rootView.findViewById(id);
      if (nextWorkoutButton == null) {
        break missingId;
      }

      id = R.id.previousWorkoutButton;
      ImageView previousWorkoutButton = rootView.findViewById(id);
      if (previousWorkoutButton == null) {
        break missingId;
      }

      id = R.id.totalMEPs;
      // Assigned to TextView, so a view of an incompatible class under this id throws
      // ClassCastException instead of breaking out.
      TextView totalMEPs = rootView.findViewById(id);
      if (totalMEPs == null) {
        break missingId;
      }

      id = R.id.totalMEPsText;
      TextView totalMEPsText = rootView.findViewById(id);
      if (totalMEPsText == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutMyZoneWorkoutMepsBinding((ConstraintLayout) rootView, nextWorkoutButton,
          previousWorkoutButton, totalMEPs, totalMEPsText);
    }
    // Only a break arrives here, with id holding the id that was not found, converted to its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
