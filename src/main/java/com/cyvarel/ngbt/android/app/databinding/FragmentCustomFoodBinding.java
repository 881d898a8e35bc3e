/*
 * Holds typed references to the views of the fragment_custom_food layout, so callers can reach
 * them without looking each one up again. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id, wraps the included nutrition facts view in its
 * own binding, and builds the instance. A missing child stops it with a NullPointerException that
 * names that id. The root also serves as contentView, so bind requires the root to be a
 * LinearLayoutCompat.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.image.FoodPhotoView;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class FragmentCustomFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as contentView.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addNutritionTextView;

  @NonNull
  public final CheckBox arrowIcon;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final FoodPhotoView customFoodImage;

  @NonNull
  public final EditTextRtl editCalories;

  @NonNull
  public final EditTextRtl editFoodName;

  @NonNull
  public final EditTextRtl editServingSize;

  @NonNull
  public final SpinnerLayout measureUnitSpinner;

  /**
   * A nested binding for the included nutrition facts layout, built in bind from the view with id
   * nutritionFacts, so its children are reached through this field.
   */
  @NonNull
  public final LayoutEditNutritionFactsBinding nutritionFacts;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout showNutritionList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCustomFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addNutritionTextView, @NonNull CheckBox arrowIcon,
      @NonNull LinearLayoutCompat contentView, @NonNull FoodPhotoView customFoodImage,
      @NonNull EditTextRtl editCalories, @NonNull EditTextRtl editFoodName,
      @NonNull EditTextRtl editServingSize, @NonNull SpinnerLayout measureUnitSpinner,
      @NonNull LayoutEditNutritionFactsBinding nutritionFacts, @NonNull Button saveButton,
      @NonNull FrameLayout showNutritionList) {
    this.rootView = rootView;
    this.addNutritionTextView = addNutritionTextView;
    this.arrowIcon = arrowIcon;
    this.contentView = contentView;
    this.customFoodImage = customFoodImage;
    this.editCalories = editCalories;
    this.editFoodName = editFoodName;
    this.editServingSize = editServingSize;
    this.measureUnitSpinner = measureUnitSpinner;
    this.nutritionFacts = nutritionFacts;
    this.saveButton = saveButton;
    this.showNutritionList = showNutritionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the inflater returns the
    // layout's own root and not the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_custom_food, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if only saveButton is absent, id equals R.id.saveButton when control reaches the
    // exception.
    missingId: {
      id = R.id.addNutritionTextView;
      TextView addNutritionTextView = rootView.findViewById(id);
      if (addNutritionTextView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      CheckBox arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // contentView needs no lookup because it is the root itself, so a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      LinearLayoutCompat contentView = (LinearLayoutCompat) rootView;

      id = R.id.customFoodImage;
      FoodPhotoView customFoodImage = rootView.findViewById(id);
      if (customFoodImage == null) {
        break missingId;
      }

      id = R.id.editCalories;
      EditTextRtl editCalories = rootView.findViewById(id);
      if (editCalories == null) {
        break missingId;
      }

      id = R.id.editFoodName;
      EditTextRtl editFoodName = rootView.findViewById(id);
      if (editFoodName == null) {
        break missingId;
      }

      id = R.id.editServingSize;
      EditTextRtl editServingSize = rootView.findViewById(id);
      if (editServingSize == null) {
        break missingId;
      }

      id = R.id.measureUnitSpinner;
      SpinnerLayout measureUnitSpinner = rootView.findViewById(id);
      if (measureUnitSpinner == null) {
        break missingId;
      }

      id = R.id.nutritionFacts;
      View nutritionFacts = rootView.findViewById(id);
      if (nutritionFacts == null) {
        break missingId;
      }
      // The included view is checked for presence first and then handed to its own binding's bind,
      // which runs before saveButton and showNutritionList are checked.
      LayoutEditNutritionFactsBinding binding_nutritionFacts = LayoutEditNutritionFactsBinding.bind(nutritionFacts);

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.showNutritionList;
      FrameLayout showNutritionList = rootView.findViewById(id);
      if (showNutritionList == null) {
        break missingId;
      }

      return new FragmentCustomFoodBinding((LinearLayoutCompat) rootView, addNutritionTextView,
          arrowIcon, contentView, customFoodImage, editCalories, editFoodName, editServingSize,
          measureUnitSpinner, binding_nutritionFacts, saveButton, showNutritionList);
    }
    // Reached only through a break, this turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
