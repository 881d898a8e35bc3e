/*
 * Binds the food search bar layout to typed references for its barcode icon and its autocomplete
 * search bar. The layout can be inflated from resources, or an already inflated root can be passed
 * in. Both inflate overloads end in bind, which is the one place the views are resolved and
 * checked.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.search.AutocompleteSearchBarView;

public final class LayoutSearchFoodBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final AutocompleteSearchBarView searchBar;

  private LayoutSearchFoodBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcodeIcon, @NonNull AutocompleteSearchBarView searchBar) {
    this.rootView = rootView;
    this.barcodeIcon = barcodeIcon;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFoodBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFoodBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false lets the parent supply layout params without adding the view
    // twice; any attaching is done below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_food_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFoodBarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barcodeIcon;
      ImageView barcodeIcon = rootView.findViewById(id);
      if (barcodeIcon == null) {
        break missingId;
      }

      id = R.id.searchBar;
      AutocompleteSearchBarView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after both lookups succeeded.
      return new LayoutSearchFoodBarBinding((LinearLayout) rootView, barcodeIcon, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
