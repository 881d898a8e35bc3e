/*
 * Binds the content_registration_height layout, whose ConstraintLayout root holds a height label,
 * a divider and three EditTextValidationView inputs for centimeters, feet and inches. inflate
 * passes the root it builds to bind. bind resolves those five children by id and throws on the
 * first one absent. It takes the root itself for rootConstraintImperialHeight instead of looking
 * it up.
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
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class ContentRegistrationHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextValidationView centimeters;

  @NonNull
  public final EditTextValidationView feet;

  @NonNull
  public final TextView heightTextView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final EditTextValidationView inches;

  /**
   * Refers to the same object as rootView, so it is a public alias of getRoot(); bind casts the
   * root rather than searching for this view.
   */
  @NonNull
  public final ConstraintLayout rootConstraintImperialHeight;

  private ContentRegistrationHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextValidationView centimeters, @NonNull EditTextValidationView feet,
      @NonNull TextView heightTextView, @NonNull View horizontalDivider,
      @NonNull EditTextValidationView inches,
      @NonNull ConstraintLayout rootConstraintImperialHeight) {
    this.rootView = rootView;
    this.centimeters = centimeters;
    this.feet = feet;
    this.heightTextView = heightTextView;
    this.horizontalDivider = horizontalDivider;
    this.inches = inches;
    this.rootConstraintImperialHeight = rootConstraintImperialHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistrationHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistrationHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the ConstraintLayout root rather
    // than the parent; bind casts it twice, once for rootView and once for the alias field.
    View root = inflater.inflate(R.layout.content_registration_height, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistrationHeightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checked in field order, so if centimeters and inches are both absent, the message names
      // centimeters.
      id = R.id.centimeters;
      EditTextValidationView centimeters = rootView.findViewById(id);
      if (centimeters == null) {
        break missingId;
      }

      id = R.id.feet;
      EditTextValidationView feet = rootView.findViewById(id);
      if (feet == null) {
        break missingId;
      }

      id = R.id.heightTextView;
      TextView heightTextView = rootView.findViewById(id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.inches;
      EditTextValidationView inches = rootView.findViewById(id);
      if (inches == null) {
        break missingId;
      }

      // Taken from the root without a findViewById call, so id is not updated here and this field
      // can never appear in the missing-view error. If the root has the wrong type, a
      // ClassCastException is thrown instead.
      ConstraintLayout rootConstraintImperialHeight = (ConstraintLayout) rootView;

      return new ContentRegistrationHeightBinding((ConstraintLayout) rootView, centimeters, feet,
          heightTextView, horizontalDivider, inches, rootConstraintImperialHeight);
    }
    // getResourceName gives a full name such as package:id/feet, so the message points to the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
