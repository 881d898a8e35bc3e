/*
 * Wraps the item_search_food layout, a ConstraintLayout row with three TextViewRtl fields, two
 * check boxes, their container and a divider. bind fetches the eight views by id in field order
 * and stops at the first one missing, reporting its full resource name in a NullPointerException.
 * inflate hands the parent to the inflater only for layout parameters and attaches the view itself
 * when attachToParent is true.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.text.TextViewRtl;

public final class ItemSearchFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextViewRtl calories;

  @NonNull
  public final LinearLayoutCompat checkBoxesContainer;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final TextViewRtl info;

  @NonNull
  public final TextViewRtl name;

  @NonNull
  public final CheckBox selectFoodCheckBox;

  @NonNull
  public final TextViewRtl weightInfo;

  private ItemSearchFoodBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextViewRtl calories, @NonNull LinearLayoutCompat checkBoxesContainer,
      @NonNull CheckBox favoriteCheckBox, @NonNull TextViewRtl info, @NonNull TextViewRtl name,
      @NonNull CheckBox selectFoodCheckBox, @NonNull TextViewRtl weightInfo) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.calories = calories;
    this.checkBoxesContainer = checkBoxesContainer;
    this.favoriteCheckBox = favoriteCheckBox;
    this.info = info;
    this.name = name;
    this.selectFoodCheckBox = selectFoodCheckBox;
    this.weightInfo = weightInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_food, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Each lookup sets id only when its view is missing; with calories and name both absent,
      // bottomDivider is found, calories fails first and the message names calories.
      View bottomDivider = rootView.findViewById(R.id.bottomDivider);
      if (bottomDivider == null) {
        id = R.id.bottomDivider;
        break missingId;
      }

      // findViewById is generic, so a view with this id but of another type throws
      // ClassCastException on this assignment rather than giving null.
      TextViewRtl calories = rootView.findViewById(R.id.calories);
      if (calories == null) {
        id = R.id.calories;
        break missingId;
      }

      LinearLayoutCompat checkBoxesContainer = rootView.findViewById(R.id.checkBoxesContainer);
      if (checkBoxesContainer == null) {
        id = R.id.checkBoxesContainer;
        break missingId;
      }

      CheckBox favoriteCheckBox = rootView.findViewById(R.id.favoriteCheckBox);
      if (favoriteCheckBox == null) {
        id = R.id.favoriteCheckBox;
        break missingId;
      }

      TextViewRtl info = rootView.findViewById(R.id.info);
      if (info == null) {
        id = R.id.info;
        break missingId;
      }

      TextViewRtl name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      CheckBox selectFoodCheckBox = rootView.findViewById(R.id.selectFoodCheckBox);
      if (selectFoodCheckBox == null) {
        id = R.id.selectFoodCheckBox;
        break missingId;
      }

      TextViewRtl weightInfo = rootView.findViewById(R.id.weightInfo);
      if (weightInfo == null) {
        id = R.id.weightInfo;
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ItemSearchFoodBinding((ConstraintLayout) rootView, bottomDivider, calories,
          checkBoxesContainer, favoriteCheckBox, info, name, selectFoodCheckBox, weightInfo);
    }
    // Only the first missing view is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
