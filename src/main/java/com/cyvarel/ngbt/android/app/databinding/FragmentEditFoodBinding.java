/*
 * Gives typed access to the views of the fragment_edit_food layout: several plain and
 * right-to-left text views, an editable field, a spinner layout and a button. inflate produces the
 * tree and hands it to bind, which resolves each view by id in field order and throws a
 * NullPointerException naming the first one that is missing. The root must be a
 * LinearLayoutCompat, but contentView is a separate child found by its own id and held as a
 * LinearLayout.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;
import com.cyvarel.ngbt.android.app.view.text.TextViewRtl;

public final class FragmentEditFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView calories;

  /**
   * Unlike contentView in the other layouts, this one is found by id rather than taken from the
   * root, so the two are different views.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView foodBrand;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final SpinnerLayout mealSpinner;

  @NonNull
  public final TextViewRtl measurementUnit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextViewRtl servingSize;

  @NonNull
  public final EditTextRtl servingsValue;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private FragmentEditFoodBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView calories,
      @NonNull LinearLayout contentView, @NonNull TextView foodBrand, @NonNull TextView foodName,
      @NonNull SpinnerLayout mealSpinner, @NonNull TextViewRtl measurementUnit,
      @NonNull Button saveButton, @NonNull TextViewRtl servingSize,
      @NonNull EditTextRtl servingsValue) {
    this.rootView = rootView;
    this.calories = calories;
    this.contentView = contentView;
    this.foodBrand = foodBrand;
    this.foodName = foodName;
    this.mealSpinner = mealSpinner;
    this.measurementUnit = measurementUnit;
    this.saveButton = saveButton;
    this.servingSize = servingSize;
    this.servingsValue = servingsValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, and any attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_food, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id set to the lookup that failed. For
    // example, a tree that lacks only servingsValue passes eight checks and then reports
    // R.id.servingsValue.
    missingId: {
      id = R.id.calories;
      TextView calories = rootView.findViewById(id);
      if (calories == null) {
        break missingId;
      }

      // The findViewById result is assigned as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass, or the assignment throws a ClassCastException.
      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.foodBrand;
      TextView foodBrand = rootView.findViewById(id);
      if (foodBrand == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = rootView.findViewById(id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.mealSpinner;
      SpinnerLayout mealSpinner = rootView.findViewById(id);
      if (mealSpinner == null) {
        break missingId;
      }

      id = R.id.measurementUnit;
      TextViewRtl measurementUnit = rootView.findViewById(id);
      if (measurementUnit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.servingSize;
      TextViewRtl servingSize = rootView.findViewById(id);
      if (servingSize == null) {
        break missingId;
      }

      id = R.id.servingsValue;
      EditTextRtl servingsValue = rootView.findViewById(id);
      if (servingsValue == null) {
        break missingId;
      }

      // Built only once all nine lookups have succeeded, with the root cast to LinearLayoutCompat
      // here.
      return new FragmentEditFoodBinding((LinearLayoutCompat) rootView, calories, contentView,
          foodBrand, foodName, mealSpinner, measurementUnit, saveButton, servingSize,
          servingsValue);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
