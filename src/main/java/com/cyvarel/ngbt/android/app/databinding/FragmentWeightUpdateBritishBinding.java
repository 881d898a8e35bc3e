/*
 * Holds typed references to the views of the fragment_weight_update_british layout: the add-weight
 * button, the calendar image, the date text and two validated weight inputs. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or call bind
 * on a view tree they already have. bind looks up each required child by id and throws as soon as
 * one is absent, so any instance that exists holds every view. The references are final and set
 * once in the private constructor.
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

public final class FragmentWeightUpdateBritishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWeightButton;

  /**
   * Not a separate child: bind assigns it the same root object that rootView holds, so both fields
   * point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout britishRootConstraint;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final EditTextValidationView currentWeight;

  @NonNull
  public final EditTextValidationView pounds;

  @NonNull
  public final TextView weightDateText;

  private FragmentWeightUpdateBritishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addWeightButton, @NonNull ConstraintLayout britishRootConstraint,
      @NonNull ImageView calendarImage, @NonNull EditTextValidationView currentWeight,
      @NonNull EditTextValidationView pounds, @NonNull TextView weightDateText) {
    this.rootView = rootView;
    this.addWeightButton = addWeightButton;
    this.britishRootConstraint = britishRootConstraint;
    this.calendarImage = calendarImage;
    this.currentWeight = currentWeight;
    this.pounds = pounds;
    this.weightDateText = weightDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightUpdateBritishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightUpdateBritishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching
    // stays false and is done by hand below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_weight_update_british, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightUpdateBritishBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched for, so the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.addWeightButton;
      Button addWeightButton = rootView.findViewById(id);
      if (addWeightButton == null) {
        break missingId;
      }

      ConstraintLayout britishRootConstraint = (ConstraintLayout) rootView;

      id = R.id.calendarImage;
      ImageView calendarImage = rootView.findViewById(id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.currentWeight;
      EditTextValidationView currentWeight = rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.pounds;
      EditTextValidationView pounds = rootView.findViewById(id);
      if (pounds == null) {
        break missingId;
      }

      id = R.id.weightDateText;
      TextView weightDateText = rootView.findViewById(id);
      if (weightDateText == null) {
        break missingId;
      }

      return new FragmentWeightUpdateBritishBinding((ConstraintLayout) rootView, addWeightButton,
          britishRootConstraint, calendarImage, currentWeight, pounds, weightDateText);
    }
    // getResourceName turns the int id into a readable resource name for the message; it throws
    // NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
