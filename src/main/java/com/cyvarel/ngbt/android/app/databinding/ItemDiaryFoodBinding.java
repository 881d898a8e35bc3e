/*
 * Gives typed access to the item_diary_food row: a SwipeRevealLayout root around an item layout
 * with a favourite check box and name and calorie texts. The inflate overloads create the tree and
 * delegate to bind. bind checks the four child views one by one in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is stored twice, as rootView
 * and as swipeMenuLayout.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ItemDiaryFoodBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final TextView foodCalories;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  private ItemDiaryFoodBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CheckBox favoriteCheckBox, @NonNull TextView foodCalories,
      @NonNull TextView foodName, @NonNull LinearLayout itemLayout,
      @NonNull SwipeRevealLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.foodCalories = foodCalories;
    this.foodName = foodName;
    this.itemLayout = itemLayout;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_diary_food, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Recording id before the lookup lets the break carry the id of whichever view is missing,
      // starting with favoriteCheckBox.
      id = R.id.favoriteCheckBox;
      CheckBox favoriteCheckBox = rootView.findViewById(R.id.favoriteCheckBox);
      if (favoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.foodCalories;
      TextView foodCalories = rootView.findViewById(R.id.foodCalories);
      if (foodCalories == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = rootView.findViewById(R.id.foodName);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      // The swipe layout is the root view itself, found without a lookup; a root of another type
      // throws ClassCastException.
      SwipeRevealLayout swipeMenuLayout = (SwipeRevealLayout) rootView;

      return new ItemDiaryFoodBinding((SwipeRevealLayout) rootView, favoriteCheckBox, foodCalories,
          foodName, itemLayout, swipeMenuLayout);
    }
    // Resolves the id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
