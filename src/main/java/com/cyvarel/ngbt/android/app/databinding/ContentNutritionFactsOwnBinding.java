/*
 * Binds the content_nutrition_facts_own layout: a ScrollView root with a LinearLayout and eleven
 * NutritionFactsItemView rows found inside it. Both inflate overloads end in bind. bind looks up
 * all twelve children by id and builds an instance only when every lookup succeeds, so callers
 * never get a partial binding. If the layout lacks any of them, bind throws instead, naming the
 * first one it failed to find. Each field is final and holds the same view for the life of the
 * binding.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView;

public final class ContentNutritionFactsOwnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field below is a view found within this root by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout factsLinearLayout;

  /**
   * All eleven item fields share one type, so mixing two of them up still compiles; each is tied
   * to its row only by the id used for it in bind.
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
  public final NutritionFactsItemView itemHydration;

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

  /**
   * Takes the views in the same order bind finds them. Because eleven parameters share a type,
   * swapping two arguments would compile and silently wire the wrong rows to the wrong fields.
   */
  private ContentNutritionFactsOwnBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout factsLinearLayout, @NonNull NutritionFactsItemView itemCalories,
      @NonNull NutritionFactsItemView itemCaloriesFromFat,
      @NonNull NutritionFactsItemView itemCholesterol,
      @NonNull NutritionFactsItemView itemDietaryFiber,
      @NonNull NutritionFactsItemView itemHydration, @NonNull NutritionFactsItemView itemProtein,
      @NonNull NutritionFactsItemView itemSaturatedFat, @NonNull NutritionFactsItemView itemSodium,
      @NonNull NutritionFactsItemView itemSugars,
      @NonNull NutritionFactsItemView itemTotalCarbohydrates,
      @NonNull NutritionFactsItemView itemTotalFat) {
    this.rootView = rootView;
    this.factsLinearLayout = factsLinearLayout;
    this.itemCalories = itemCalories;
    this.itemCaloriesFromFat = itemCaloriesFromFat;
    this.itemCholesterol = itemCholesterol;
    this.itemDietaryFiber = itemDietaryFiber;
    this.itemHydration = itemHydration;
    this.itemProtein = itemProtein;
    this.itemSaturatedFat = itemSaturatedFat;
    this.itemSodium = itemSodium;
    this.itemSugars = itemSugars;
    this.itemTotalCarbohydrates = itemTotalCarbohydrates;
    this.itemTotalFat = itemTotalFat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNutritionFactsOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false; the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNutritionFactsOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's ScrollView rather than
    // the parent; bind casts that view to ScrollView and would fail on the parent. Passing parent
    // here only supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.content_nutrition_facts_own, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. parent may be null only when attachToParent is false;
      // otherwise this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNutritionFactsOwnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so with several views absent the error reports the first one
      // checked: factsLinearLayout before any item, and itemCalories before itemTotalFat.
      id = R.id.factsLinearLayout;
      LinearLayout factsLinearLayout = rootView.findViewById(id);
      if (factsLinearLayout == null) {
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

      id = R.id.itemHydration;
      NutritionFactsItemView itemHydration = rootView.findViewById(id);
      if (itemHydration == null) {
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

      // The cast throws ClassCastException when rootView is not a ScrollView, such as when a row
      // or the inner LinearLayout is passed instead of the layout root.
      return new ContentNutritionFactsOwnBinding((ScrollView) rootView, factsLinearLayout,
          itemCalories, itemCaloriesFromFat, itemCholesterol, itemDietaryFiber, itemHydration,
          itemProtein, itemSaturatedFat, itemSodium, itemSugars, itemTotalCarbohydrates,
          itemTotalFat);
    }
    // The readable name comes from the root's own resources, so the message carries something like
    // package:id/itemSodium rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
