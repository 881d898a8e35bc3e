/*
 * Holds typed references to the views of a food details layout rooted in a LinearLayout: a
 * FoodPhotoView, two TextViews, two LinearLayouts, a Button and ten NutritionFactsItemView rows.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * every required child by id and only then constructs the binding. The constructor is private, so
 * bind is the only way to get an instance. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.image.FoodPhotoView;
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView;

public final class ContentFoodDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as LinearLayout. bind casts the incoming root to that type, so
   * a layout with another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoodPhotoView customFoodImage;

  @NonNull
  public final LinearLayout factsLinearLayout;

  @NonNull
  public final TextView foodFactsText;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * There is one NutritionFactsItemView per nutrient row; all ten are required, and bind fails if
   * any of their ids is absent.
   */
  @NonNull
  public final NutritionFactsItemView itemCalories;

  @NonNull
  public final NutritionFactsItemView itemCaloriesFromFat;

  @NonNull
  public final NutritionFactsItemView itemCholesterol;

  @NonNull
  public final NutritionFactsItemView itemDietaryFiber;

  @NonNull
  public final NutritionFactsItemView itemProtein;

  @NonNull
  public final NutritionFactsItemView itemSaturatedFat;

  @NonNull
  public final NutritionFactsItemView itemSodium;

  @NonNull
  public final NutritionFactsItemView itemSugars;

  @NonNull
  public final NutritionFactsItemView itemTotalCarbohydrates;

  @NonNull
  public final NutritionFactsItemView itemTotalFat;

  @NonNull
  public final Button seeNutritionFactsButton;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private ContentFoodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FoodPhotoView customFoodImage, @NonNull LinearLayout factsLinearLayout,
      @NonNull TextView foodFactsText, @NonNull TextView foodName,
      @NonNull LinearLayout headerLayout, @NonNull NutritionFactsItemView itemCalories,
      @NonNull NutritionFactsItemView itemCaloriesFromFat,
      @NonNull NutritionFactsItemView itemCholesterol,
      @NonNull NutritionFactsItemView itemDietaryFiber, @NonNull NutritionFactsItemView itemProtein,
      @NonNull NutritionFactsItemView itemSaturatedFat, @NonNull NutritionFactsItemView itemSodium,
      @NonNull NutritionFactsItemView itemSugars,
      @NonNull NutritionFactsItemView itemTotalCarbohydrates,
      @NonNull NutritionFactsItemView itemTotalFat, @NonNull Button seeNutritionFactsButton) {
    this.rootView = rootView;
    this.customFoodImage = customFoodImage;
    this.factsLinearLayout = factsLinearLayout;
    this.foodFactsText = foodFactsText;
    this.foodName = foodName;
    this.headerLayout = headerLayout;
    this.itemCalories = itemCalories;
    this.itemCaloriesFromFat = itemCaloriesFromFat;
    this.itemCholesterol = itemCholesterol;
    this.itemDietaryFiber = itemDietaryFiber;
    this.itemProtein = itemProtein;
    this.itemSaturatedFat = itemSaturatedFat;
    this.itemSodium = itemSodium;
    this.itemSugars = itemSugars;
    this.itemTotalCarbohydrates = itemTotalCarbohydrates;
    this.itemTotalFat = itemTotalFat;
    this.seeNutritionFactsButton = seeNutritionFactsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // parameters, and attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.content_food_details, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent: passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoodDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.customFoodImage;
      // findViewById searches rootView and its descendants. Assigning the result to FoodPhotoView
      // adds a cast, so a view with this id but of another class throws ClassCastException instead
      // of breaking out.
      FoodPhotoView customFoodImage = rootView.findViewById(id);
      if (customFoodImage == null) {
        break missingId;
      }

      id = R.id.factsLinearLayout;
      LinearLayout factsLinearLayout = rootView.findViewById(id);
      if (factsLinearLayout == null) {
        break missingId;
      }

      id = R.id.foodFactsText;
      TextView foodFactsText = rootView.findViewById(id);
      if (foodFactsText == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = rootView.findViewById(id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemCalories;
      NutritionFactsItemView itemCalories = rootView.findViewById(id);
      if (itemCalories == null) {
        break missingId;
      }

      id = R.id.itemCaloriesFromFat;
      NutritionFactsItemView itemCaloriesFromFat = rootView.findViewById(id);
      if (itemCaloriesFromFat == null) {
        break missingId;
      }

      id = R.id.itemCholesterol;
      NutritionFactsItemView itemCholesterol = rootView.findViewById(id);
      if (itemCholesterol == null) {
        break missingId;
      }

      id = R.id.itemDietaryFiber;
      NutritionFactsItemView itemDietaryFiber = rootView.findViewById(id);
      if (itemDietaryFiber == null) {
        break missingId;
      }

      id = R.id.itemProtein;
      NutritionFactsItemView itemProtein = rootView.findViewById(id);
      if (itemProtein == null) {
        break missingId;
      }

      id = R.id.itemSaturatedFat;
      NutritionFactsItemView itemSaturatedFat = rootView.findViewById(id);
      if (itemSaturatedFat == null) {
        break missingId;
      }

      id = R.id.itemSodium;
      NutritionFactsItemView itemSodium = rootView.findViewById(id);
      if (itemSodium == null) {
        break missingId;
      }

      id = R.id.itemSugars;
      NutritionFactsItemView itemSugars = rootView.findViewById(id);
      if (itemSugars == null) {
        break missingId;
      }

      id = R.id.itemTotalCarbohydrates;
      NutritionFactsItemView itemTotalCarbohydrates = rootView.findViewById(id);
      if (itemTotalCarbohydrates == null) {
        break missingId;
      }

      id = R.id.itemTotalFat;
      NutritionFactsItemView itemTotalFat = rootView.findViewById(id);
      if (itemTotalFat == null) {
        break missingId;
      }

      id = R.id.seeNutritionFactsButton;
      Button seeNutritionFactsButton = rootView.findViewById(id);
      if (seeNutritionFactsButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to LinearLayout last, after the
      // children were found.
      return new ContentFoodDetailsBinding((LinearLayout) rootView, customFoodImage,
          factsLinearLayout, foodFactsText, foodName, headerLayout, itemCalories,
          itemCaloriesFromFat, itemCholesterol, itemDietaryFiber, itemProtein, itemSaturatedFat,
          itemSodium, itemSugars, itemTotalCarbohydrates, itemTotalFat, seeNutritionFactsButton);
    }
    // id still holds the id whose lookup failed. For example, if both foodName and itemSodium are
    // absent, foodName is checked first, so its name is the one reported. getResourceName turns
    // the number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
