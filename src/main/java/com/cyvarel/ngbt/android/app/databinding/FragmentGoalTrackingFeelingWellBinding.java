/*
 * Binds the fragment_goal_tracking_feeling_well layout, whose RelativeLayout root holds a
 * RadioGroup with a negative and a positive ToggleableRadioButton, plus a save button. A caller
 * either inflates through one of the two inflate overloads or passes an existing root to bind.
 * Both paths end in the same ID checks, so a returned binding has no null view field.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ToggleableRadioButton;

public final class FragmentGoalTrackingFeelingWellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleableRadioButton negativeButton;

  @NonNull
  public final ToggleableRadioButton positiveButton;

  @NonNull
  public final RadioGroup radioButtonsGroup;

  @NonNull
  public final Button saveButton;

  private FragmentGoalTrackingFeelingWellBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleableRadioButton negativeButton,
      @NonNull ToggleableRadioButton positiveButton, @NonNull RadioGroup radioButtonsGroup,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.radioButtonsGroup = radioButtonsGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTrackingFeelingWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTrackingFeelingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of parent, so bind
    // searches the right tree. Parent still shapes the layout parameters, and addView below does
    // the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_goal_tracking_feeling_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTrackingFeelingWellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A missing view exits the block to the throw. The four lookups go in a fixed order and the
    // first absent one ends the search, so a layout lacking both radioButtonsGroup and saveButton
    // reports only radioButtonsGroup.
    missingId: {
      id = R.id.negativeButton;
      ToggleableRadioButton negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ToggleableRadioButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.radioButtonsGroup;
      RadioGroup radioButtonsGroup = rootView.findViewById(id);
      if (radioButtonsGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind accepts only a root of that type and otherwise
      // throws ClassCastException.
      return new FragmentGoalTrackingFeelingWellBinding((RelativeLayout) rootView, negativeButton,
          positiveButton, radioButtonsGroup, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
