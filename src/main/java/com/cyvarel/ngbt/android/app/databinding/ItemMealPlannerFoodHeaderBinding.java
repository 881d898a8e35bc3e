/*
 * Wraps the item_meal_planner_food_header layout, a LinearLayout holding a divider and a header
 * label, and exposes both as fields. The inflate overloads end in bind, which checks both children
 * in order and throws with the first missing child's resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemMealPlannerFoodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  private ItemMealPlannerFoodHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlannerFoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlannerFoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_meal_planner_food_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlannerFoodHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when both children exist. rootView must be the LinearLayout root, or the cast
      // throws.
      return new ItemMealPlannerFoodHeaderBinding((LinearLayout) rootView, divider, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
