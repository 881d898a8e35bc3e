/*
 * Binds the filter-selection screen layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each of the fourteen child views by id and then either builds the
 * holder or throws. Fields are assigned once in the private constructor, so a holder built by bind
 * has every view present. Callers reach the toggles, the two multi-select switch blocks, the
 * labels and the list container directly, and getRoot returns the ScrollView to place in a
 * fragment or container.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlockMultiSelect;

public final class FragmentMediaFilterSelectionBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; bind casts the view it is given to ScrollView, so this is
   * the same object the caller passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ToggleButton focus;

  @NonNull
  public final ToggleButton language;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ToggleButton mandatoryFood;

  @NonNull
  public final ToggleButton meal;

  @NonNull
  public final ToggleButton phase;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final SwitchBlockMultiSelect switchLevel;

  @NonNull
  public final SwitchBlockMultiSelect switchMinutes;

  @NonNull
  public final TextView textFilterBy;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textMinutes;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ToggleButton type;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentMediaFilterSelectionBinding(@NonNull ScrollView rootView,
      @NonNull ToggleButton focus, @NonNull ToggleButton language,
      @NonNull FrameLayout listContainer, @NonNull ToggleButton mandatoryFood,
      @NonNull ToggleButton meal, @NonNull ToggleButton phase,
      @NonNull ConstraintLayout selectionContainer, @NonNull SwitchBlockMultiSelect switchLevel,
      @NonNull SwitchBlockMultiSelect switchMinutes, @NonNull TextView textFilterBy,
      @NonNull TextView textLevel, @NonNull TextView textMinutes, @NonNull Guideline topGuideline,
      @NonNull ToggleButton type) {
    this.rootView = rootView;
    this.focus = focus;
    this.language = language;
    this.listContainer = listContainer;
    this.mandatoryFood = mandatoryFood;
    this.meal = meal;
    this.phase = phase;
    this.selectionContainer = selectionContainer;
    this.switchLevel = switchLevel;
    this.switchMinutes = switchMinutes;
    this.textFilterBy = textFilterBy;
    this.textLevel = textLevel;
    this.textMinutes = textMinutes;
    this.topGuideline = topGuideline;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters declared in the XML are not resolved
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMediaFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout parameters and attaching is done here by addView; when attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentMediaFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order, writing each id into id before its lookup, so the first null
   * breaks out of the labeled block with id still naming that view. For example, if listContainer
   * is absent, focus and language pass, the third break fires and the message names the
   * listContainer resource. rootView must itself be a ScrollView, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMediaFilterSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.focus;
      ToggleButton focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.language;
      ToggleButton language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mandatoryFood;
      ToggleButton mandatoryFood = rootView.findViewById(id);
      if (mandatoryFood == null) {
        break missingId;
      }

      id = R.id.meal;
      ToggleButton meal = rootView.findViewById(id);
      if (meal == null) {
        break missingId;
      }

      id = R.id.phase;
      ToggleButton phase = rootView.findViewById(id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      ConstraintLayout selectionContainer = rootView.findViewById(id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.switchLevel;
      SwitchBlockMultiSelect switchLevel = rootView.findViewById(id);
      if (switchLevel == null) {
        break missingId;
      }

      id = R.id.switchMinutes;
      SwitchBlockMultiSelect switchMinutes = rootView.findViewById(id);
      if (switchMinutes == null) {
        break missingId;
      }

      id = R.id.textFilterBy;
      TextView textFilterBy = rootView.findViewById(id);
      if (textFilterBy == null) {
        break missingId;
      }

      id = R.id.textLevel;
      TextView textLevel = rootView.findViewById(id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.textMinutes;
      TextView textMinutes = rootView.findViewById(id);
      if (textMinutes == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.type;
      ToggleButton type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new FragmentMediaFilterSelectionBinding((ScrollView) rootView, focus, language,
          listContainer, mandatoryFood, meal, phase, selectionContainer, switchLevel, switchMinutes,
          textFilterBy, textLevel, textMinutes, topGuideline, type);
    }
    // Reached only through a break; getResourceName turns the failing int id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
