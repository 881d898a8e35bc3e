/*
 * Binds the current-weight stats block, a ConstraintLayout holding current and goal weight values
 * with their labels and a vertical guideline. Callers either inflate the layout or pass an
 * existing root to bind. Both routes check that all five child views are present before any
 * reference is handed out, so each public field is non-null for the binding's lifetime.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutStatsCurrentWeightInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView currentWeightText;

  /**
   * The guideline is a positioning helper with no visible content, yet bind treats it as required
   * just like the text views.
   */
  @NonNull
  public final Guideline currentWeightVerticalGuideline;

  @NonNull
  public final TextView goalWeightResult;

  @NonNull
  public final TextView goalWeightResultText;

  private LayoutStatsCurrentWeightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentWeight, @NonNull TextView currentWeightText,
      @NonNull Guideline currentWeightVerticalGuideline, @NonNull TextView goalWeightResult,
      @NonNull TextView goalWeightResultText) {
    this.rootView = rootView;
    this.currentWeight = currentWeight;
    this.currentWeightText = currentWeightText;
    this.currentWeightVerticalGuideline = currentWeightVerticalGuideline;
    this.goalWeightResult = goalWeightResult;
    this.goalWeightResultText = goalWeightResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsCurrentWeightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsCurrentWeightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params sized for that parent;
    // addView below is the only attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stats_current_weight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsCurrentWeightInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view: if currentWeight and
    // currentWeightText exist but the guideline does not, id is left at
    // R.id.currentWeightVerticalGuideline and that name is reported.
    missingId: {
      id = R.id.currentWeight;
      TextView currentWeight = rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.currentWeightText;
      TextView currentWeightText = rootView.findViewById(id);
      if (currentWeightText == null) {
        break missingId;
      }

      id = R.id.currentWeightVerticalGuideline;
      Guideline currentWeightVerticalGuideline = rootView.findViewById(id);
      if (currentWeightVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.goalWeightResult;
      TextView goalWeightResult = rootView.findViewById(id);
      if (goalWeightResult == null) {
        break missingId;
      }

      id = R.id.goalWeightResultText;
      TextView goalWeightResultText = rootView.findViewById(id);
      if (goalWeightResultText == null) {
        break missingId;
      }

      return new LayoutStatsCurrentWeightInfoBinding((ConstraintLayout) rootView, currentWeight,
          currentWeightText, currentWeightVerticalGuideline, goalWeightResult,
          goalWeightResultText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
