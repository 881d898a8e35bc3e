/*
 * Exposes the views of the weight metrics layout: four pairs of TextViews for the current weight,
 * the initial weight, the weight changes and the weight loss, plus a Guideline, all under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it to the parent, and then
 * passes it to bind. bind searches the root for nine ids in field order and builds the binding
 * only when all of them resolve. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id it could not find.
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

public final class FragmentWeightMetricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView currentWeightTitle;

  @NonNull
  public final TextView initialWeight;

  @NonNull
  public final TextView initialWeightTitle;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is required and checked here like the
   * text views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView weightChanges;

  @NonNull
  public final TextView weightChangesAmount;

  @NonNull
  public final TextView weightLoss;

  @NonNull
  public final TextView weightLossValue;

  private FragmentWeightMetricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentWeight, @NonNull TextView currentWeightTitle,
      @NonNull TextView initialWeight, @NonNull TextView initialWeightTitle,
      @NonNull Guideline middleGuideline, @NonNull TextView weightChanges,
      @NonNull TextView weightChangesAmount, @NonNull TextView weightLoss,
      @NonNull TextView weightLossValue) {
    this.rootView = rootView;
    this.currentWeight = currentWeight;
    this.currentWeightTitle = currentWeightTitle;
    this.initialWeight = initialWeight;
    this.initialWeightTitle = initialWeightTitle;
    this.middleGuideline = middleGuideline;
    this.weightChanges = weightChanges;
    this.weightChangesAmount = weightChangesAmount;
    this.weightLoss = weightLoss;
    this.weightLossValue = weightLossValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_weight_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightMetricsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if weightChanges is missing, the first five lookups succeed. id is then set to
    // R.id.weightChanges, findViewById returns null, and the break skips the return. The throw
    // reports that id's name.
    missingId: {
      id = R.id.currentWeight;
      TextView currentWeight = (TextView) rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.currentWeightTitle;
      TextView currentWeightTitle = (TextView) rootView.findViewById(id);
      if (currentWeightTitle == null) {
        break missingId;
      }

      id = R.id.initialWeight;
      TextView initialWeight = (TextView) rootView.findViewById(id);
      if (initialWeight == null) {
        break missingId;
      }

      id = R.id.initialWeightTitle;
      TextView initialWeightTitle = (TextView) rootView.findViewById(id);
      if (initialWeightTitle == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      // The cast assumes the view with this id is a Guideline; a different type throws
      // ClassCastException rather than the missing-view exception.
      Guideline middleGuideline = (Guideline) rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.weightChanges;
      TextView weightChanges = (TextView) rootView.findViewById(id);
      if (weightChanges == null) {
        break missingId;
      }

      id = R.id.weightChangesAmount;
      TextView weightChangesAmount = (TextView) rootView.findViewById(id);
      if (weightChangesAmount == null) {
        break missingId;
      }

      id = R.id.weightLoss;
      TextView weightLoss = (TextView) rootView.findViewById(id);
      if (weightLoss == null) {
        break missingId;
      }

      id = R.id.weightLossValue;
      TextView weightLossValue = (TextView) rootView.findViewById(id);
      if (weightLossValue == null) {
        break missingId;
      }

      // Constructed only after all nine views are found; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new FragmentWeightMetricsBinding((ConstraintLayout) rootView, currentWeight,
          currentWeightTitle, initialWeight, initialWeightTitle, middleGuideline, weightChanges,
          weightChangesAmount, weightLoss, weightLossValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
