/*
 * Binds the weight entry layout: an add button, a calendar ImageView, two EditTextValidationView
 * inputs, a date TextView, and the ConstraintLayout root, which is also exposed as rootConstraint.
 * inflate builds the tree and delegates to bind. bind finds five children by id in order and takes
 * rootConstraint straight from the root. A missing id ends in a NullPointerException naming that
 * resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentWeightUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWeightButton;

  @NonNull
  public final ImageView calendarImage;

  /**
   * currentWeight and pounds are both EditTextValidationView instances, found by separate ids; the
   * binding only exposes them and does no validation itself.
   */
  @NonNull
  public final EditTextValidationView currentWeight;

  @NonNull
  public final EditTextValidationView pounds;

  /**
   * The same object as rootView: bind assigns it from the root, not through a lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView weightDateText;

  private FragmentWeightUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addWeightButton, @NonNull ImageView calendarImage,
      @NonNull EditTextValidationView currentWeight, @NonNull EditTextValidationView pounds,
      @NonNull ConstraintLayout rootConstraint, @NonNull TextView weightDateText) {
    this.rootView = rootView;
    this.addWeightButton = addWeightButton;
    this.calendarImage = calendarImage;
    this.currentWeight = currentWeight;
    this.pounds = pounds;
    this.rootConstraint = rootConstraint;
    this.weightDateText = weightDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching; placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_weight_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The block's exit path leads to the throw. id records the id being searched, so the message
    // names the first absent view.
    missingId: {
      id = R.id.addWeightButton;
      Button addWeightButton = (Button) rootView.findViewById(id);
      if (addWeightButton == null) {
        break missingId;
      }

      id = R.id.calendarImage;
      ImageView calendarImage = (ImageView) rootView.findViewById(id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.currentWeight;
      EditTextValidationView currentWeight = (EditTextValidationView) rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.pounds;
      EditTextValidationView pounds = (EditTextValidationView) rootView.findViewById(id);
      if (pounds == null) {
        break missingId;
      }

      // Taken from the root between two lookups. Because it does no findViewById, id still holds
      // R.id.pounds here and is reassigned on the next line, so error reporting is unchanged.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.weightDateText;
      TextView weightDateText = (TextView) rootView.findViewById(id);
      if (weightDateText == null) {
        break missingId;
      }

      // Built only after all five id lookups succeed; both the root cast and the rootConstraint
      // cast require a ConstraintLayout at the top of the layout.
      return new FragmentWeightUpdateBinding((ConstraintLayout) rootView, addWeightButton,
          calendarImage, currentWeight, pounds, rootConstraint, weightDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
