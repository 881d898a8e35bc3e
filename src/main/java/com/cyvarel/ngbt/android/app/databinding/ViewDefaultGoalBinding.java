/*
 * Gives typed access to the views of view_default_goal: a DaysSwitch, a goal icon and label, and
 * an OptionsDropdown. inflate puts the layout's views straight into a caller-supplied parent and
 * then binds that parent, so the parent itself becomes the root. bind checks the four children in
 * a fixed order and throws on the first one that is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.goals.DaysSwitch;
import com.cyvarel.ngbt.android.app.view.goals.OptionsDropdown;

import java.util.Objects;

public final class ViewDefaultGoalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DaysSwitch daysView;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final OptionsDropdown optionsDropdown;

  private ViewDefaultGoalBinding(@NonNull View rootView, @NonNull DaysSwitch daysView,
      @NonNull ImageView goalIcon, @NonNull TextView goalLabel,
      @NonNull OptionsDropdown optionsDropdown) {
    this.rootView = rootView;
    this.daysView = daysView;
    this.goalIcon = goalIcon;
    this.goalLabel = goalLabel;
    this.optionsDropdown = optionsDropdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultGoalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent"; the layout is inflated
    // directly into parent, so this method has no form without one.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this two-argument inflate attaches the inflated content to parent,
    // which is why bind then searches parent rather than a separately returned root.
    inflater.inflate(R.layout.view_default_goal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDefaultGoalBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.daysView;
      DaysSwitch daysView = rootView.findViewById(id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ImageView goalIcon = rootView.findViewById(id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goalLabel;
      TextView goalLabel = rootView.findViewById(id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.optionsDropdown;
      OptionsDropdown optionsDropdown = rootView.findViewById(id);
      if (optionsDropdown == null) {
        break missingId;
      }

      // No cast is made, so any View whose subtree contains all four ids is accepted as the root.
      return new ViewDefaultGoalBinding(rootView, daysView, goalIcon, goalLabel, optionsDropdown);
    }
    // Example: if daysView is found but goalIcon is not, id still equals R.id.goalIcon here, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
