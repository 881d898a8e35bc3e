/*
 * Gives callers typed, final references to every view in the nutrition facts layout, so they need
 * no repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that resource. Otherwise it builds the instance
 * through the private constructor. The servings info section is held as its own nested binding
 * rather than as a raw view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView;

public final class FragmentNutritionFactsBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind stores the same object in contentView as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child: bind casts rootView to LinearLayout instead of
   * looking up an ID, so contentView and rootView refer to one object.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayoutCompat factsTableContainer;

  @NonNull
  public final TextView foodFactsText;

  @NonNull
  public final TextView foodNameText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Each nutrient row is a NutritionFactsItemView found by its own ID, and bind fails if any one
   * of the fifteen is absent.
   */
  @NonNull
  public final NutritionFactsItemView itemCalcium;

  @NonNull
  public final NutritionFactsItemView itemCalories;

  @NonNull
  public final NutritionFactsItemView itemCaloriesFromFat;

  @NonNull
  public final NutritionFactsItemView itemCholesterol;

  @NonNull
  public final NutritionFactsItemView itemDietaryFiber;

  @NonNull
  public final NutritionFactsItemView itemIron;

  @NonNull
  public final NutritionFactsItemView itemPotassium;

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
  public final NutritionFactsItemView itemTransFat;

  @NonNull
  public final NutritionFactsItemView itemVitaminD;

  @NonNull
  public final ImageView recipeImage;

  /**
   * A nested binding built by ItemServingsInfoBinding.bind on the included view, so the servings
   * views are reached through this object's fields.
   */
  @NonNull
  public final ItemServingsInfoBinding servingsInfo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentNutritionFactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayoutCompat factsTableContainer,
      @NonNull TextView foodFactsText, @NonNull TextView foodNameText,
      @NonNull LinearLayout headerLayout, @NonNull NutritionFactsItemView itemCalcium,
      @NonNull NutritionFactsItemView itemCalories,
      @NonNull NutritionFactsItemView itemCaloriesFromFat,
      @NonNull NutritionFactsItemView itemCholesterol,
      @NonNull NutritionFactsItemView itemDietaryFiber, @NonNull NutritionFactsItemView itemIron,
      @NonNull NutritionFactsItemView itemPotassium, @NonNull NutritionFactsItemView itemProtein,
      @NonNull NutritionFactsItemView itemSaturatedFat, @NonNull NutritionFactsItemView itemSodium,
      @NonNull NutritionFactsItemView itemSugars,
      @NonNull NutritionFactsItemView itemTotalCarbohydrates,
      @NonNull NutritionFactsItemView itemTotalFat, @NonNull NutritionFactsItemView itemTransFat,
      @NonNull NutritionFactsItemView itemVitaminD, @NonNull ImageView recipeImage,
      @NonNull ItemServingsInfoBinding servingsInfo) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.factsTableContainer = factsTableContainer;
    this.foodFactsText = foodFactsText;
    this.foodNameText = foodNameText;
    this.headerLayout = headerLayout;
    this.itemCalcium = itemCalcium;
    this.itemCalories = itemCalories;
    this.itemCaloriesFromFat = itemCaloriesFromFat;
    this.itemCholesterol = itemCholesterol;
    this.itemDietaryFiber = itemDietaryFiber;
    this.itemIron = itemIron;
    this.itemPotassium = itemPotassium;
    this.itemProtein = itemProtein;
    this.itemSaturatedFat = itemSaturatedFat;
    this.itemSodium = itemSodium;
    this.itemSugars = itemSugars;
    this.itemTotalCarbohydrates = itemTotalCarbohydrates;
    this.itemTotalFat = itemTotalFat;
    this.itemTransFat = itemTransFat;
    this.itemVitaminD = itemVitaminD;
    this.recipeImage = recipeImage;
    this.servingsInfo = servingsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View of the ViewBinding contract to LinearLayout, matching the cast done in
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new view is not attached anywhere and no parent is available to
    // the inflater when it builds the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false because LayoutInflater would otherwise
    // return the parent, and bind needs the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_nutrition_facts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionFactsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block cannot end normally
    // because its last statement returns.
    missingId: {
      // If the root is not a LinearLayout this cast throws ClassCastException before any ID is
      // checked.
      LinearLayout contentView = (LinearLayout) rootView;
      id = R.id.factsTableContainer;
      // findViewById searches the root and its descendants, and the result type is taken from the
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // the missing-view error.
      LinearLayoutCompat factsTableContainer = rootView.findViewById(R.id.factsTableContainer);
      if (factsTableContainer == null) {
        break missingId;
      }

      id = R.id.foodFactsText;
      TextView foodFactsText = rootView.findViewById(R.id.foodFactsText);
      if (foodFactsText == null) {
        break missingId;
      }

      id = R.id.foodNameText;
      TextView foodNameText = rootView.findViewById(R.id.foodNameText);
      if (foodNameText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemCalcium;
      NutritionFactsItemView itemCalcium = rootView.findViewById(R.id.itemCalcium);
      if (itemCalcium == null) {
        break missingId;
      }

      id = R.id.itemCalories;
      NutritionFactsItemView itemCalories = rootView.findViewById(R.id.itemCalories);
      if (itemCalories == null) {
        break missingId;
      }

      id = R.id.itemCaloriesFromFat;
      NutritionFactsItemView itemCaloriesFromFat = rootView.findViewById(R.id.itemCaloriesFromFat);
      if (itemCaloriesFromFat == null) {
        break missingId;
      }

      id = R.id.itemCholesterol;
      NutritionFactsItemView itemCholesterol = rootView.findViewById(R.id.itemCholesterol);
      if (itemCholesterol == null) {
        break missingId;
      }

      id = R.id.itemDietaryFiber;
      NutritionFactsItemView itemDietaryFiber = rootView.findViewById(R.id.itemDietaryFiber);
      if (itemDietaryFiber == null) {
        break missingId;
      }

      id = R.id.itemIron;
      NutritionFactsItemView itemIron = rootView.findViewById(R.id.itemIron);
      if (itemIron == null) {
        break missingId;
      }

      id = R.id.itemPotassium;
      NutritionFactsItemView itemPotassium = rootView.findViewById(R.id.itemPotassium);
      if (itemPotassium == null) {
        break missingId;
      }

      id = R.id.itemProtein;
      NutritionFactsItemView itemProtein = rootView.findViewById(R.id.itemProtein);
      if (itemProtein == null) {
        break missingId;
      }

      id = R.id.itemSaturatedFat;
      NutritionFactsItemView itemSaturatedFat = rootView.findViewById(R.id.itemSaturatedFat);
      if (itemSaturatedFat == null) {
        break missingId;
      }

      id = R.id.itemSodium;
      NutritionFactsItemView itemSodium = rootView.findViewById(R.id.itemSodium);
      if (itemSodium == null) {
        break missingId;
      }

      id = R.id.itemSugars;
      NutritionFactsItemView itemSugars = rootView.findViewById(R.id.itemSugars);
      if (itemSugars == null) {
        break missingId;
      }

      id = R.id.itemTotalCarbohydrates;
      NutritionFactsItemView itemTotalCarbohydrates = rootView.findViewById(R.id.itemTotalCarbohydrates);
      if (itemTotalCarbohydrates == null) {
        break missingId;
      }

      id = R.id.itemTotalFat;
      NutritionFactsItemView itemTotalFat = rootView.findViewById(R.id.itemTotalFat);
      if (itemTotalFat == null) {
        break missingId;
      }

      id = R.id.itemTransFat;
      NutritionFactsItemView itemTransFat = rootView.findViewById(R.id.itemTransFat);
      if (itemTransFat == null) {
        break missingId;
      }

      id = R.id.itemVitaminD;
      NutritionFactsItemView itemVitaminD = rootView.findViewById(R.id.itemVitaminD);
      if (itemVitaminD == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      ImageView recipeImage = rootView.findViewById(R.id.recipeImage);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.servingsInfo;
      // Fetched as a plain View because it is the root of an included layout, which the nested
      // binding interprets.
      View servingsInfo = rootView.findViewById(R.id.servingsInfo);
      if (servingsInfo == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout, even after this lookup succeeded.
      ItemServingsInfoBinding binding_servingsInfo = ItemServingsInfoBinding.bind(servingsInfo);

      // By this point all twenty-one child lookups have succeeded, so every @NonNull field
      // receives a real view.
      return new FragmentNutritionFactsBinding((LinearLayout) rootView, contentView,
          factsTableContainer, foodFactsText, foodNameText, headerLayout, itemCalcium, itemCalories,
          itemCaloriesFromFat, itemCholesterol, itemDietaryFiber, itemIron, itemPotassium,
          itemProtein, itemSaturatedFat, itemSodium, itemSugars, itemTotalCarbohydrates,
          itemTotalFat, itemTransFat, itemVitaminD, recipeImage, binding_servingsInfo);
    }
    // Example: if itemIron is the first view not found, id still equals R.id.itemIron, and the
    // message is the fixed prefix followed by that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
