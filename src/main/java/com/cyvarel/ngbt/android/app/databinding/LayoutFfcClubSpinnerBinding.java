/*
 * Wraps the single fitness-club SpinnerLayout of the club-spinner layout. inflate builds the tree
 * from R.layout.layout_ffc_club_spinner and passes its root to bind. bind finds the spinner by ID
 * and casts the root to LinearLayout.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class LayoutFfcClubSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerLayout fitnessClubSpinner;

  private LayoutFfcClubSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerLayout fitnessClubSpinner) {
    this.rootView = rootView;
    this.fitnessClubSpinner = fitnessClubSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFfcClubSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFfcClubSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to size layout params. Adding to parent happens after, when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_ffc_club_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFfcClubSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fitnessClubSpinner;
      SpinnerLayout fitnessClubSpinner = rootView.findViewById(id);
      if (fitnessClubSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though the
      // spinner was found.
      return new LayoutFfcClubSpinnerBinding((LinearLayout) rootView, fitnessClubSpinner);
    }
    // Reached only when fitnessClubSpinner is absent, so id is always R.id.fitnessClubSpinner
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
