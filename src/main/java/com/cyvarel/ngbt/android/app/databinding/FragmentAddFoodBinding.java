/*
 * Binds the fragment_add_food layout: buttons to add food and to see nutrition facts, a date field
 * with its icon, and an edit section bound through FragmentEditFoodBinding. inflate builds the
 * tree under a LinearLayoutCompat root and passes it to bind. bind finds each child by id, binds
 * the edit section as a nested binding, and creates this binding only when all are present. A
 * missing id makes bind throw with its resource name, so no partial binding is returned.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class FragmentAddFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button addFoodButton;

  /**
   * Holds the nested binding for the edit section rather than its root view.
   */
  @NonNull
  public final FragmentEditFoodBinding editLayout;

  @NonNull
  public final Button seeNutritionFactsButton;

  @NonNull
  public final EditTextRtl selectDateEdit;

  @NonNull
  public final ImageView selectDateImage;

  private FragmentAddFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button addFoodButton, @NonNull FragmentEditFoodBinding editLayout,
      @NonNull Button seeNutritionFactsButton, @NonNull EditTextRtl selectDateEdit,
      @NonNull ImageView selectDateImage) {
    this.rootView = rootView;
    this.addFoodButton = addFoodButton;
    this.editLayout = editLayout;
    this.seeNutritionFactsButton = seeNutritionFactsButton;
    this.selectDateEdit = selectDateEdit;
    this.selectDateImage = selectDateImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind searches; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addFoodButton;
      Button addFoodButton = rootView.findViewById(id);
      if (addFoodButton == null) {
        break missingId;
      }

      id = R.id.editLayout;
      // Kept as a plain View because only the nested binding built from it is stored.
      View editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups, so it is built even when a later
      // view such as seeNutritionFactsButton turns out to be missing and this method throws.
      FragmentEditFoodBinding editLayoutBinding = FragmentEditFoodBinding.bind(editLayout);

      id = R.id.seeNutritionFactsButton;
      Button seeNutritionFactsButton = rootView.findViewById(id);
      if (seeNutritionFactsButton == null) {
        break missingId;
      }

      id = R.id.selectDateEdit;
      EditTextRtl selectDateEdit = rootView.findViewById(id);
      if (selectDateEdit == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new FragmentAddFoodBinding((LinearLayoutCompat) rootView, addFoodButton,
          editLayoutBinding, seeNutritionFactsButton, selectDateEdit, selectDateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
