/*
 * Gives typed access to the views of a food diary layout whose root is a SwipeRefreshLayout: a
 * LinearLayout, three TextViews, an ActionButton and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the binding only if all six are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ActionButton;

public final class ContentFoodDiaryBinding implements ViewBinding {
  /**
   * getRoot returns this SwipeRefreshLayout. bind casts the root to it, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final TextView fluidMeasure;

  @NonNull
  public final ActionButton myNutritionFactsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalCalories;

  @NonNull
  public final TextView totalHydration;

  private ContentFoodDiaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull TextView fluidMeasure,
      @NonNull ActionButton myNutritionFactsButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalCalories, @NonNull TextView totalHydration) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.fluidMeasure = fluidMeasure;
    this.myNutritionFactsButton = myNutritionFactsButton;
    this.recyclerView = recyclerView;
    this.totalCalories = totalCalories;
    this.totalHydration = totalHydration;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching is deferred to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_food_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoodDiaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.calendarContainer;
      LinearLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.fluidMeasure;
      TextView fluidMeasure = rootView.findViewById(id);
      if (fluidMeasure == null) {
        break missingId;
      }

      id = R.id.myNutritionFactsButton;
      ActionButton myNutritionFactsButton = rootView.findViewById(id);
      if (myNutritionFactsButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The declared type adds a cast: a view with this id that is not a RecyclerView raises
      // ClassCastException instead of the missing-id error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalCalories;
      TextView totalCalories = rootView.findViewById(id);
      if (totalCalories == null) {
        break missingId;
      }

      id = R.id.totalHydration;
      TextView totalHydration = rootView.findViewById(id);
      if (totalHydration == null) {
        break missingId;
      }

      // Built only after all six lookups have succeeded, so every public field is non-null.
      return new ContentFoodDiaryBinding((SwipeRefreshLayout) rootView, calendarContainer,
          fluidMeasure, myNutritionFactsButton, recyclerView, totalCalories, totalHydration);
    }
    // This reports the first id in lookup order that was not found, for example totalCalories if
    // both it and totalHydration are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
