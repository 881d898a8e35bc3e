/*
 * Collects the views of the fragment_goal_tracking_mandatory_food layout under a
 * LinearLayoutCompat root: six MandatoryFoodView items, a dailyGoals label, a save button, and an
 * included section exposed as a nested ContentGoalsTrackingBinding. inflate creates the view tree
 * and hands it to bind. bind resolves every ID in order and throws on the first one missing, so a
 * returned binding is complete.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.goaltracking.MandatoryFoodView;

public final class FragmentGoalTrackingMandatoryFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MandatoryFoodView apple;

  @NonNull
  public final MandatoryFoodView banana;

  @NonNull
  public final MandatoryFoodView chicken;

  /**
   * Stored as a binding for the included layout rather than as a View, so the included content is
   * reached through this object instead of by a fresh lookup.
   */
  @NonNull
  public final ContentGoalsTrackingBinding contentWithChart;

  @NonNull
  public final TextView dailyGoals;

  @NonNull
  public final MandatoryFoodView egg;

  @NonNull
  public final MandatoryFoodView modulen;

  @NonNull
  public final MandatoryFoodView potatoes;

  @NonNull
  public final Button saveButton;

  private FragmentGoalTrackingMandatoryFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MandatoryFoodView apple, @NonNull MandatoryFoodView banana,
      @NonNull MandatoryFoodView chicken, @NonNull ContentGoalsTrackingBinding contentWithChart,
      @NonNull TextView dailyGoals, @NonNull MandatoryFoodView egg,
      @NonNull MandatoryFoodView modulen, @NonNull MandatoryFoodView potatoes,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.apple = apple;
    this.banana = banana;
    this.chicken = chicken;
    this.contentWithChart = contentWithChart;
    this.dailyGoals = dailyGoals;
    this.egg = egg;
    this.modulen = modulen;
    this.potatoes = potatoes;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTrackingMandatoryFoodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTrackingMandatoryFoodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root for bind. Parent, if supplied,
    // only lends layout parameters, and the addView that follows requires it to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_goal_tracking_mandatory_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTrackingMandatoryFoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Nine lookups run from apple to saveButton in this exact order. A null at any step breaks to
    // the throw after the block, so later views are not searched. If egg were absent, for
    // instance, the message would name egg even if modulen were also gone.
    missingId: {
      id = R.id.apple;
      MandatoryFoodView apple = rootView.findViewById(id);
      if (apple == null) {
        break missingId;
      }

      id = R.id.banana;
      MandatoryFoodView banana = rootView.findViewById(id);
      if (banana == null) {
        break missingId;
      }

      id = R.id.chicken;
      MandatoryFoodView chicken = rootView.findViewById(id);
      if (chicken == null) {
        break missingId;
      }

      id = R.id.contentWithChart;
      // Looked up as a plain View so that a missing include is reported by name in this method.
      // Only a found view is handed to ContentGoalsTrackingBinding.bind, and that happens before
      // dailyGoals and the rest are looked up.
      View contentWithChart = rootView.findViewById(id);
      if (contentWithChart == null) {
        break missingId;
      }
      ContentGoalsTrackingBinding binding_contentWithChart = ContentGoalsTrackingBinding.bind(contentWithChart);

      id = R.id.dailyGoals;
      TextView dailyGoals = rootView.findViewById(id);
      if (dailyGoals == null) {
        break missingId;
      }

      id = R.id.egg;
      MandatoryFoodView egg = rootView.findViewById(id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.modulen;
      MandatoryFoodView modulen = rootView.findViewById(id);
      if (modulen == null) {
        break missingId;
      }

      id = R.id.potatoes;
      MandatoryFoodView potatoes = rootView.findViewById(id);
      if (potatoes == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException
      // instead of producing a binding.
      return new FragmentGoalTrackingMandatoryFoodBinding((LinearLayoutCompat) rootView, apple,
          banana, chicken, binding_contentWithChart, dailyGoals, egg, modulen, potatoes,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
