/*
 * Gives typed access to the item_diary_group header row: a LinearLayout root with add and arrow
 * icons, a header layout, and meal-type and total-calorie texts. inflate creates the tree and
 * hands it to bind. bind looks up the five children in a fixed order and builds the holder only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemDiaryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView mealType;

  @NonNull
  public final TextView totalCalories;

  private ItemDiaryGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout headerLayout,
      @NonNull TextView mealType, @NonNull TextView totalCalories) {
    this.rootView = rootView;
    this.add = add;
    this.arrowIcon = arrowIcon;
    this.headerLayout = headerLayout;
    this.mealType = mealType;
    this.totalCalories = totalCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind is called on the row root and not on the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_diary_group, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // id tracks the view being looked up, so the first failed lookup, e.g. arrowIcon, is the one
      // the exception names.
      id = R.id.add;
      ImageView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(R.id.arrowIcon);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mealType;
      TextView mealType = rootView.findViewById(R.id.mealType);
      if (mealType == null) {
        break missingId;
      }

      id = R.id.totalCalories;
      TextView totalCalories = rootView.findViewById(R.id.totalCalories);
      if (totalCalories == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemDiaryGroupBinding((LinearLayout) rootView, add, arrowIcon, headerLayout,
          mealType, totalCalories);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
