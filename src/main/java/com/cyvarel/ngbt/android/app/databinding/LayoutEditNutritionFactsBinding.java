/*
 * Collects the fourteen nutrition-fact editor views of the nutrition-facts editing layout into one
 * immutable holder. The inflate overloads build the tree from R.layout.layout_edit_nutrition_facts
 * and hand the root to bind. bind resolves each editor by ID in its declared order and throws on
 * the first one that is absent. The root must be a LinearLayoutCompat, and it is exposed a second
 * time as nutritionsContainer.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView;

public final class LayoutEditNutritionFactsBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NutritionFactsItemView editCalcium;

  @NonNull
  public final NutritionFactsItemView editCaloriesFromFat;

  @NonNull
  public final NutritionFactsItemView editCholesterol;

  @NonNull
  public final NutritionFactsItemView editDietaryFiber;

  @NonNull
  public final NutritionFactsItemView editIron;

  @NonNull
  public final NutritionFactsItemView editPotassium;

  @NonNull
  public final NutritionFactsItemView editProtein;

  @NonNull
  public final NutritionFactsItemView editSaturatedFat;

  @NonNull
  public final NutritionFactsItemView editSodium;

  @NonNull
  public final NutritionFactsItemView editSugars;

  @NonNull
  public final NutritionFactsItemView editTotalCarbohydrates;

  @NonNull
  public final NutritionFactsItemView editTotalFat;

  @NonNull
  public final NutritionFactsItemView editTransFat;

  @NonNull
  public final NutritionFactsItemView editVitaminD;

  /**
   * Same object as the root: bind takes it from rootView rather than from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat nutritionsContainer;

  /**
   * Private; bind is the only caller, and it calls this only after all fourteen editors were
   * found.
   */
  private LayoutEditNutritionFactsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NutritionFactsItemView editCalcium,
      @NonNull NutritionFactsItemView editCaloriesFromFat,
      @NonNull NutritionFactsItemView editCholesterol,
      @NonNull NutritionFactsItemView editDietaryFiber, @NonNull NutritionFactsItemView editIron,
      @NonNull NutritionFactsItemView editPotassium, @NonNull NutritionFactsItemView editProtein,
      @NonNull NutritionFactsItemView editSaturatedFat, @NonNull NutritionFactsItemView editSodium,
      @NonNull NutritionFactsItemView editSugars,
      @NonNull NutritionFactsItemView editTotalCarbohydrates,
      @NonNull NutritionFactsItemView editTotalFat,
      @NonNull NutritionFactsItemView editTransFat, @NonNull NutritionFactsItemView editVitaminD,
      @NonNull LinearLayoutCompat nutritionsContainer) {
    this.rootView = rootView;
    this.editCalcium = editCalcium;
    this.editCaloriesFromFat = editCaloriesFromFat;
    this.editCholesterol = editCholesterol;
    this.editDietaryFiber = editDietaryFiber;
    this.editIron = editIron;
    this.editPotassium = editPotassium;
    this.editProtein = editProtein;
    this.editSaturatedFat = editSaturatedFat;
    this.editSodium = editSodium;
    this.editSugars = editSugars;
    this.editTotalCarbohydrates = editTotalCarbohydrates;
    this.editTotalFat = editTotalFat;
    this.editTransFat = editTransFat;
    this.editVitaminD = editVitaminD;
    this.nutritionsContainer = nutritionsContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_nutrition_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditNutritionFactsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies exactly which editor failed.
    int id;
    // Each failed lookup leaves the block at once, so the remaining IDs are not searched.
    missingId: {
      id = R.id.editCalcium;
      NutritionFactsItemView editCalcium = rootView.findViewById(id);
      if (editCalcium == null) {
        break missingId;
      }

      id = R.id.editCaloriesFromFat;
      NutritionFactsItemView editCaloriesFromFat = rootView.findViewById(id);
      if (editCaloriesFromFat == null) {
        break missingId;
      }

      id = R.id.editCholesterol;
      NutritionFactsItemView editCholesterol = rootView.findViewById(id);
      if (editCholesterol == null) {
        break missingId;
      }

      id = R.id.editDietaryFiber;
      NutritionFactsItemView editDietaryFiber = rootView.findViewById(id);
      if (editDietaryFiber == null) {
        break missingId;
      }

      id = R.id.editIron;
      NutritionFactsItemView editIron = rootView.findViewById(id);
      if (editIron == null) {
        break missingId;
      }

      id = R.id.editPotassium;
      NutritionFactsItemView editPotassium = rootView.findViewById(id);
      if (editPotassium == null) {
        break missingId;
      }

      id = R.id.editProtein;
      NutritionFactsItemView editProtein = rootView.findViewById(id);
      if (editProtein == null) {
        break missingId;
      }

      id = R.id.editSaturatedFat;
      NutritionFactsItemView editSaturatedFat = rootView.findViewById(id);
      if (editSaturatedFat == null) {
        break missingId;
      }

      id = R.id.editSodium;
      NutritionFactsItemView editSodium = rootView.findViewById(id);
      if (editSodium == null) {
        break missingId;
      }

      id = R.id.editSugars;
      NutritionFactsItemView editSugars = rootView.findViewById(id);
      if (editSugars == null) {
        break missingId;
      }

      id = R.id.editTotalCarbohydrates;
      NutritionFactsItemView editTotalCarbohydrates = rootView.findViewById(id);
      if (editTotalCarbohydrates == null) {
        break missingId;
      }

      id = R.id.editTotalFat;
      NutritionFactsItemView editTotalFat = rootView.findViewById(id);
      if (editTotalFat == null) {
        break missingId;
      }

      id = R.id.editTransFat;
      NutritionFactsItemView editTransFat = rootView.findViewById(id);
      if (editTransFat == null) {
        break missingId;
      }

      id = R.id.editVitaminD;
      NutritionFactsItemView editVitaminD = rootView.findViewById(id);
      if (editVitaminD == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup or null check is needed. The cast throws
      // ClassCastException if the layout's root is any other type.
      LinearLayoutCompat nutritionsContainer = (LinearLayoutCompat) rootView;

      return new LayoutEditNutritionFactsBinding((LinearLayoutCompat) rootView, editCalcium,
          editCaloriesFromFat, editCholesterol, editDietaryFiber, editIron, editPotassium,
          editProtein, editSaturatedFat, editSodium, editSugars, editTotalCarbohydrates,
          editTotalFat, editTransFat, editVitaminD, nutritionsContainer);
    }
    // id is still the failed lookup here. For example, if editCalcium through editSodium are found
    // but editSugars is not, id equals R.id.editSugars, and getResourceName turns it into the
    // qualified name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
