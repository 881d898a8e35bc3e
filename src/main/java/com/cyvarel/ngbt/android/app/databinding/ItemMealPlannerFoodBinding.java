/*
 * Wraps the item_meal_planner_food layout, a ConstraintLayout root that holds an image preview
 * inside a frame, an added mark, a download icon, a title, a track-recipe label and a vertical
 * guideline, and exposes each as a typed field. Every inflate path ends in bind, which looks up
 * the seven children in a fixed order and builds the binding only when all of them are present.
 * The first absent child stops the search, so the exception names that child even when later ones
 * are missing too. For example, with both title and trackRecipe absent, the message names the
 * title id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemMealPlannerFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addedMark;

  @NonNull
  public final ImageView downloadPdfIcon;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout imagePreviewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackRecipe;

  /**
   * The guideline only positions other views, yet bind still treats it as required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private ItemMealPlannerFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addedMark, @NonNull ImageView downloadPdfIcon,
      @NonNull ImageView imagePreview, @NonNull FrameLayout imagePreviewContainer,
      @NonNull TextView title, @NonNull TextView trackRecipe,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.addedMark = addedMark;
    this.downloadPdfIcon = downloadPdfIcon;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.title = title;
    this.trackRecipe = trackRecipe;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlannerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlannerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_meal_planner_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlannerFoodBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several children are missing.
      id = R.id.addedMark;
      ImageView addedMark = rootView.findViewById(id);
      if (addedMark == null) {
        break missingId;
      }

      id = R.id.downloadPdfIcon;
      ImageView downloadPdfIcon = rootView.findViewById(id);
      if (downloadPdfIcon == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imagePreviewContainer;
      FrameLayout imagePreviewContainer = rootView.findViewById(id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackRecipe;
      TextView trackRecipe = rootView.findViewById(id);
      if (trackRecipe == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemMealPlannerFoodBinding((ConstraintLayout) rootView, addedMark,
          downloadPdfIcon, imagePreview, imagePreviewContainer, title, trackRecipe,
          verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
