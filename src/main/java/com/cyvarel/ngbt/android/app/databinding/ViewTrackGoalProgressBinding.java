/*
 * Gives typed access to the seven ToggleButtons of the view_track_goal_progress layout, held in
 * fields day1Button through day7Button. The inflate overloads build the layout and pass its root
 * to bind. bind looks up each button in numeric order and returns a binding only when all seven
 * exist; otherwise it throws naming the first absent ID. Every reference is set once in the
 * private constructor, and the root LinearLayout is reachable only through getRoot.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewTrackGoalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dayNButton field is filled from the view with the matching ID R.id.dayNButton. No array
   * or index ties them together, so loops over the days must list the seven fields by name.
   */
  @NonNull
  public final ToggleButton day1Button;

  @NonNull
  public final ToggleButton day2Button;

  @NonNull
  public final ToggleButton day3Button;

  @NonNull
  public final ToggleButton day4Button;

  @NonNull
  public final ToggleButton day5Button;

  @NonNull
  public final ToggleButton day6Button;

  @NonNull
  public final ToggleButton day7Button;

  private ViewTrackGoalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton day1Button, @NonNull ToggleButton day2Button,
      @NonNull ToggleButton day3Button, @NonNull ToggleButton day4Button,
      @NonNull ToggleButton day5Button, @NonNull ToggleButton day6Button,
      @NonNull ToggleButton day7Button) {
    this.rootView = rootView;
    this.day1Button = day1Button;
    this.day2Button = day2Button;
    this.day3Button = day3Button;
    this.day4Button = day4Button;
    this.day5Button = day5Button;
    this.day6Button = day6Button;
    this.day7Button = day7Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackGoalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackGoalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_track_goal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackGoalProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Buttons are checked from day1 to day7, and id always holds the ID of the button last
    // searched for. For example, if day1 through day3 exist and day4Button does not, the break
    // leaves id at R.id.day4Button, and days 5 to 7 are never searched for.
    missingId: {
      id = R.id.day1Button;
      ToggleButton day1Button = rootView.findViewById(id);
      if (day1Button == null) {
        break missingId;
      }

      id = R.id.day2Button;
      ToggleButton day2Button = rootView.findViewById(id);
      if (day2Button == null) {
        break missingId;
      }

      id = R.id.day3Button;
      ToggleButton day3Button = rootView.findViewById(id);
      if (day3Button == null) {
        break missingId;
      }

      id = R.id.day4Button;
      ToggleButton day4Button = rootView.findViewById(id);
      if (day4Button == null) {
        break missingId;
      }

      id = R.id.day5Button;
      ToggleButton day5Button = rootView.findViewById(id);
      if (day5Button == null) {
        break missingId;
      }

      id = R.id.day6Button;
      ToggleButton day6Button = rootView.findViewById(id);
      if (day6Button == null) {
        break missingId;
      }

      id = R.id.day7Button;
      ToggleButton day7Button = rootView.findViewById(id);
      if (day7Button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven buttons are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ViewTrackGoalProgressBinding((LinearLayout) rootView, day1Button, day2Button,
          day3Button, day4Button, day5Button, day6Button, day7Button);
    }
    // The message carries the resource name of the first missing button, such as one ending in
    // id/day4Button in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
