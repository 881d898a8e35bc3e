/*
 * Holds typed references to the views of the custom-food search row, whose root is a swipe-reveal
 * layout. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when all of them are found. The first missing id stops the
 * lookup and is reported by its resource name. The root also serves as swipeMenuLayout, and the
 * nested swipe-menu options view is wrapped in its own LayoutSwipeMenuOptionsBinding.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.text.TextViewRtl;

public final class ItemSearchFoodCustomBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CheckBox addToSelectedCheckbox;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextViewRtl calories;

  @NonNull
  public final TextViewRtl customFoodLabel;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextViewRtl name;

  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  /**
   * Wraps the included options view, so its children are reached through this nested holder rather
   * than as fields of this class.
   */
  @NonNull
  public final LayoutSwipeMenuOptionsBinding swipeMenuOptionsLayout;

  @NonNull
  public final TextViewRtl weightInfo;

  private ItemSearchFoodCustomBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CheckBox addToSelectedCheckbox, @NonNull View bottomDivider,
      @NonNull TextViewRtl calories, @NonNull TextViewRtl customFoodLabel,
      @NonNull ImageView foodImage, @NonNull ConstraintLayout itemLayout,
      @NonNull TextViewRtl name, @NonNull SwipeRevealLayout swipeMenuLayout,
      @NonNull LayoutSwipeMenuOptionsBinding swipeMenuOptionsLayout,
      @NonNull TextViewRtl weightInfo) {
    this.rootView = rootView;
    this.addToSelectedCheckbox = addToSelectedCheckbox;
    this.bottomDivider = bottomDivider;
    this.calories = calories;
    this.customFoodLabel = customFoodLabel;
    this.foodImage = foodImage;
    this.itemLayout = itemLayout;
    this.name = name;
    this.swipeMenuLayout = swipeMenuLayout;
    this.swipeMenuOptionsLayout = swipeMenuOptionsLayout;
    this.weightInfo = weightInfo;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFoodCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, but when a parent is given the inflater still uses it to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.item_search_food_custom, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so only the first absent view is reported; e.g. if both
      // calories and name are missing, the error names calories.
      id = R.id.addToSelectedCheckbox;
      CheckBox addToSelectedCheckbox = rootView.findViewById(id);
      if (addToSelectedCheckbox == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.calories;
      TextViewRtl calories = rootView.findViewById(id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.customFoodLabel;
      TextViewRtl customFoodLabel = rootView.findViewById(id);
      if (customFoodLabel == null) {
        break missingId;
      }

      id = R.id.foodImage;
      ImageView foodImage = rootView.findViewById(id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewRtl name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The swipe layout is the root itself rather than a child, so it needs no lookup or null
      // check; a root of any other type throws ClassCastException here.
      SwipeRevealLayout swipeMenuLayout = (SwipeRevealLayout) rootView;

      id = R.id.swipeMenuOptionsLayout;
      View swipeMenuOptionsLayout = rootView.findViewById(id);
      if (swipeMenuOptionsLayout == null) {
        break missingId;
      }
      // The included view is bound by its own holder, which runs its own required-view checks and
      // may throw for views inside it.
      LayoutSwipeMenuOptionsBinding binding_swipeMenuOptionsLayout = LayoutSwipeMenuOptionsBinding.bind(swipeMenuOptionsLayout);

      id = R.id.weightInfo;
      TextViewRtl weightInfo = rootView.findViewById(id);
      if (weightInfo == null) {
        break missingId;
      }

      return new ItemSearchFoodCustomBinding((SwipeRevealLayout) rootView, addToSelectedCheckbox,
          bottomDivider, calories, customFoodLabel, foodImage, itemLayout, name, swipeMenuLayout,
          binding_swipeMenuOptionsLayout, weightInfo);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
