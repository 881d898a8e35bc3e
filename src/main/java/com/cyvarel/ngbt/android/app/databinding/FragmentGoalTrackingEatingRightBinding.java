/*
 * Holds direct references to the views of the fragment_goal_tracking_eating_right layout: two
 * ToggleableRadioButton choices, the RadioGroup around them, a save button and the
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each view by ID and
 * then either returns a binding with every field set or throws, naming the first ID it could not
 * find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ToggleableRadioButton;

public final class FragmentGoalTrackingEatingRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleableRadioButton negativeButton;

  @NonNull
  public final ToggleableRadioButton positiveButton;

  @NonNull
  public final RadioGroup radioButtonsGroup;

  @NonNull
  public final Button saveButton;

  private FragmentGoalTrackingEatingRightBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTrackingEatingRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTrackingEatingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than
    // parent. When parent is given, it only informs the layout parameters. The attaching done
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_tracking_eating_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTrackingEatingRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order. Each failure breaks out of this block to the throw below, while
    // success returns from inside it. If positiveButton is absent, for example, the search stops
    // there, saveButton is never looked up and the message names the positiveButton resource.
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

      // The root must itself be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentGoalTrackingEatingRightBinding((LinearLayoutCompat) rootView,
          negativeButton, positiveButton, radioButtonsGroup, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
