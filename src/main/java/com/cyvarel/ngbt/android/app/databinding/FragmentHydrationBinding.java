/*
 * Binds the fragment_hydration layout: a LinearLayoutCompat root with three TextView labels, a
 * SpinnerLayout, two EditTextRtl inputs, an ImageView, a Guideline, two plain View elements and a
 * save button. inflate creates the tree, and bind resolves all eleven IDs in order. bind returns a
 * binding only when every one is present and otherwise throws with the name of the first absent
 * ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class FragmentHydrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateOfHydration;

  /**
   * Typed as a plain View, so any element with this ID passes the lookup; the same holds for the
   * field named view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final SpinnerLayout measureUnitSpinner;

  @NonNull
  public final TextView measurementUnit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditTextRtl selectDateEdit;

  @NonNull
  public final ImageView selectDateImage;

  @NonNull
  public final View view;

  @NonNull
  public final TextView waterConsumed;

  @NonNull
  public final EditTextRtl waterConsumerEdit;

  private FragmentHydrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dateOfHydration, @NonNull View dividerView,
      @NonNull Guideline guidelineCenterVertical, @NonNull SpinnerLayout measureUnitSpinner,
      @NonNull TextView measurementUnit, @NonNull Button saveButton,
      @NonNull EditTextRtl selectDateEdit, @NonNull ImageView selectDateImage, @NonNull View view,
      @NonNull TextView waterConsumed, @NonNull EditTextRtl waterConsumerEdit) {
    this.rootView = rootView;
    this.dateOfHydration = dateOfHydration;
    this.dividerView = dividerView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.measureUnitSpinner = measureUnitSpinner;
    this.measurementUnit = measurementUnit;
    this.saveButton = saveButton;
    this.selectDateEdit = selectDateEdit;
    this.selectDateImage = selectDateImage;
    this.view = view;
    this.waterConsumed = waterConsumed;
    this.waterConsumerEdit = waterConsumerEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHydrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHydrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the new root for bind rather than parent. Parent,
    // when given, only supplies layout parameters, and the explicit addView that follows requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hydration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHydrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Failed lookups break out of this labelled block, so only failures reach the throw after it.
    // The order follows the field list, from dateOfHydration through waterConsumerEdit. If
    // measurementUnit and selectDateEdit were both missing, bind would stop at measurementUnit,
    // the fifth lookup, and name only that ID.
    missingId: {
      id = R.id.dateOfHydration;
      TextView dateOfHydration = rootView.findViewById(id);
      if (dateOfHydration == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      // A Guideline is a ConstraintLayout helper rather than visible content, yet it is still
      // required under this ID or bind fails.
      Guideline guidelineCenterVertical = rootView.findViewById(id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.measureUnitSpinner;
      SpinnerLayout measureUnitSpinner = rootView.findViewById(id);
      if (measureUnitSpinner == null) {
        break missingId;
      }

      id = R.id.measurementUnit;
      TextView measurementUnit = rootView.findViewById(id);
      if (measurementUnit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectDateEdit;
      EditTextRtl selectDateEdit = rootView.findViewById(id);
      if (selectDateEdit == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      // The ID here is named view and the result is an untyped View, so this check confirms only
      // that the element is present, not its kind.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.waterConsumed;
      TextView waterConsumed = rootView.findViewById(id);
      if (waterConsumed == null) {
        break missingId;
      }

      id = R.id.waterConsumerEdit;
      EditTextRtl waterConsumerEdit = rootView.findViewById(id);
      if (waterConsumerEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; binding a root of another type throws
      // ClassCastException here.
      return new FragmentHydrationBinding((LinearLayoutCompat) rootView, dateOfHydration, dividerView,
          guidelineCenterVertical, measureUnitSpinner, measurementUnit, saveButton, selectDateEdit,
          selectDateImage, view, waterConsumed, waterConsumerEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
