/*
 * Binds a nutrition fact row whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. The single inflate method adds the layout's views to the
 * parent and then binds against that parent, so the parent becomes rootView and all lookups search
 * its whole tree. bind requires seven children: two containers, the title, unit, value and weight
 * inputs, and the weight unit. It throws NullPointerException naming the first one not found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class ItemNutritionFactsRowBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was bound, usually the parent passed to
   * inflate, not a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout nutritionFactContainer;

  @NonNull
  public final TextView nutritionFactTitle;

  @NonNull
  public final TextView nutritionFactUnit;

  @NonNull
  public final EditText nutritionFactValue;

  @NonNull
  public final EditText nutritionFactWeight;

  @NonNull
  public final TextView nutritionFactWeightUnit;

  @NonNull
  public final LinearLayout weightContainer;

  private ItemNutritionFactsRowBinding(@NonNull View rootView,
      @NonNull LinearLayout nutritionFactContainer, @NonNull TextView nutritionFactTitle,
      @NonNull TextView nutritionFactUnit, @NonNull EditText nutritionFactValue,
      @NonNull EditText nutritionFactWeight, @NonNull TextView nutritionFactWeightUnit,
      @NonNull LinearLayout weightContainer) {
    this.rootView = rootView;
    this.nutritionFactContainer = nutritionFactContainer;
    this.nutritionFactTitle = nutritionFactTitle;
    this.nutritionFactUnit = nutritionFactUnit;
    this.nutritionFactValue = nutritionFactValue;
    this.nutritionFactWeight = nutritionFactWeight;
    this.nutritionFactWeightUnit = nutritionFactWeightUnit;
    this.weightContainer = weightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionFactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, since the views have nowhere else to go.
    // requireNonNull fails fast with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the parent immediately, so there is
    // no attachToParent choice here.
    inflater.inflate(R.layout.item_nutrition_facts_row, parent);
    // Binding the parent, not a separate inflated root, means findViewById returns the first match
    // in the parent's tree. If the parent already held views with these ids, those earlier views
    // are the ones bound.
    return bind(parent);
  }

  @NonNull
  public static ItemNutritionFactsRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null leaves id at that lookup. For example, a
    // layout without nutritionFactWeight reports it even if weightContainer is also absent.
    missingId: {
      id = R.id.nutritionFactContainer;
      LinearLayout nutritionFactContainer = rootView.findViewById(id);
      if (nutritionFactContainer == null) {
        break missingId;
      }

      id = R.id.nutritionFactTitle;
      TextView nutritionFactTitle = rootView.findViewById(id);
      if (nutritionFactTitle == null) {
        break missingId;
      }

      id = R.id.nutritionFactUnit;
      TextView nutritionFactUnit = rootView.findViewById(id);
      if (nutritionFactUnit == null) {
        break missingId;
      }

      id = R.id.nutritionFactValue;
      EditText nutritionFactValue = rootView.findViewById(id);
      if (nutritionFactValue == null) {
        break missingId;
      }

      id = R.id.nutritionFactWeight;
      EditText nutritionFactWeight = rootView.findViewById(id);
      if (nutritionFactWeight == null) {
        break missingId;
      }

      id = R.id.nutritionFactWeightUnit;
      TextView nutritionFactWeightUnit = rootView.findViewById(id);
      if (nutritionFactWeightUnit == null) {
        break missingId;
      }

      id = R.id.weightContainer;
      LinearLayout weightContainer = rootView.findViewById(id);
      if (weightContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ItemNutritionFactsRowBinding(rootView, nutritionFactContainer, nutritionFactTitle,
          nutritionFactUnit, nutritionFactValue, nutritionFactWeight, nutritionFactWeightUnit,
          weightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
