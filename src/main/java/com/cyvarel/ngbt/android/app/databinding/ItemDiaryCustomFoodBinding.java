/*
 * Gives typed access to the item_diary_custom_food row, whose root is a SwipeRevealLayout holding
 * an item layout with image, name, calories and label views. inflate creates the tree and passes
 * it to bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first id it could not find. The root also serves as
 * swipeMenuLayout, so rootView and swipeMenuLayout point to the same object.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ItemDiaryCustomFoodBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView customFoodLabel;

  @NonNull
  public final TextView foodCalories;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  private ItemDiaryCustomFoodBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView customFoodLabel, @NonNull TextView foodCalories,
      @NonNull ImageView foodImage, @NonNull TextView foodName,
      @NonNull LinearLayoutCompat itemLayout, @NonNull SwipeRevealLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.customFoodLabel = customFoodLabel;
    this.foodCalories = foodCalories;
    this.foodImage = foodImage;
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
  public static ItemDiaryCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the
    // parent, not the swipe root that bind casts.
    View root = inflater.inflate(R.layout.item_diary_custom_food, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryCustomFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was missing; if
      // foodImage is absent, for example, the message carries the name of R.id.foodImage.
      id = R.id.customFoodLabel;
      TextView customFoodLabel = rootView.findViewById(R.id.customFoodLabel);
      if (customFoodLabel == null) {
        break missingId;
      }

      id = R.id.foodCalories;
      TextView foodCalories = rootView.findViewById(R.id.foodCalories);
      if (foodCalories == null) {
        break missingId;
      }

      id = R.id.foodImage;
      ImageView foodImage = rootView.findViewById(R.id.foodImage);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = rootView.findViewById(R.id.foodName);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it needs no lookup or missing-id check; a root of
      // any other type throws ClassCastException here.
      SwipeRevealLayout swipeMenuLayout = (SwipeRevealLayout) rootView;

      return new ItemDiaryCustomFoodBinding((SwipeRevealLayout) rootView, customFoodLabel,
          foodCalories, foodImage, foodName, itemLayout, swipeMenuLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
