/*
 * Wraps the catalog-search link row, whose layout is a single TextView that serves as both the
 * root and searchLink. inflate delegates to bind, which checks the root for null and casts it,
 * with no child lookup.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemSearchFoodInCatalogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchLink;

  private ItemSearchFoodInCatalogBinding(@NonNull TextView rootView,
      @NonNull TextView searchLink) {
    this.rootView = rootView;
    this.searchLink = searchLink;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFoodInCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodInCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_food_in_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodInCatalogBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass the casts
    // below and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchLink and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView searchLink = (TextView) rootView;

    return new ItemSearchFoodInCatalogBinding((TextView) rootView, searchLink);
  }
}
