/*
 * Holds typed references to the five children of the servings-info row, a ConstraintLayout root
 * split by a middle guideline. inflate inflates the layout detached, adds it to the parent when
 * asked, and hands the view to bind. bind looks up the guideline and the four TextViews in a fixed
 * order and throws with the resource name of the first one it cannot find.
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

public final class ItemServingsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline only takes part in layout, yet bind requires it like the text views, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView servingSize;

  @NonNull
  public final TextView servingSizeValue;

  @NonNull
  public final TextView servings;

  @NonNull
  public final TextView servingsValue;

  private ItemServingsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline middleGuideline, @NonNull TextView servingSize,
      @NonNull TextView servingSizeValue, @NonNull TextView servings,
      @NonNull TextView servingsValue) {
    this.rootView = rootView;
    this.middleGuideline = middleGuideline;
    this.servingSize = servingSize;
    this.servingSizeValue = servingSizeValue;
    this.servings = servings;
    this.servingsValue = servingsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_servings_info, parent, false);
    // The view was inflated detached, so it is added here; a null parent with attachToParent true
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServingsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order decides what is reported: if servingSize and servingsValue are both absent, id still
      // holds servingSize's id when the block is left.
      id = R.id.middleGuideline;
      Guideline middleGuideline = rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.servingSize;
      TextView servingSize = rootView.findViewById(id);
      if (servingSize == null) {
        break missingId;
      }

      id = R.id.servingSizeValue;
      TextView servingSizeValue = rootView.findViewById(id);
      if (servingSizeValue == null) {
        break missingId;
      }

      id = R.id.servings;
      TextView servings = rootView.findViewById(id);
      if (servings == null) {
        break missingId;
      }

      id = R.id.servingsValue;
      TextView servingsValue = rootView.findViewById(id);
      if (servingsValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // children were found.
      return new ItemServingsInfoBinding((ConstraintLayout) rootView, middleGuideline, servingSize,
          servingSizeValue, servings, servingsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
