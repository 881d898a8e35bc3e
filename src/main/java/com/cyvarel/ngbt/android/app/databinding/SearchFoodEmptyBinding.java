/*
 * Binds an empty-search-result view with its container, message text and try-again text, inflating
 * the layout directly into a required parent. The parent becomes the root, and bind searches it
 * for the three children by id, throwing on the first one not found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class SearchFoodEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView emptyViewTryAgainText;

  private SearchFoodEmptyBinding(@NonNull View rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText, @NonNull TextView emptyViewTryAgainText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.emptyViewTryAgainText = emptyViewTryAgainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFoodEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, because the layout is
    // always added into it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated contents to parent, so the children are found
    // by searching parent itself.
    inflater.inflate(R.layout.search_food_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchFoodEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go emptyView, emptyViewText, emptyViewTryAgainText, and a break leaves id at the
      // first one missing.
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.emptyViewTryAgainText;
      TextView emptyViewTryAgainText = rootView.findViewById(id);
      if (emptyViewTryAgainText == null) {
        break missingId;
      }

      // rootView is passed uncast, so it can be any View that contains the three children.
      return new SearchFoodEmptyBinding(rootView, emptyView, emptyViewText, emptyViewTryAgainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
