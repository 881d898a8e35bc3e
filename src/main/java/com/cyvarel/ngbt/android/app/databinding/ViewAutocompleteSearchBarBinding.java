/*
 * Binds the autocomplete search bar layout, a LinearLayout root holding two ImageViews and a
 * SearchAutocompleteTextView. Both inflate overloads produce the view and delegate to bind. bind
 * resolves the three children by id, reuses the root as searchLayout, and either builds a holder
 * or throws naming the first missing child.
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
import com.cyvarel.ngbt.android.app.view.edit.SearchAutocompleteTextView;

public final class ViewAutocompleteSearchBarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This is not a separate child: bind sets it to the root, so searchLayout and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchAutocompleteTextView searchView;

  private ViewAutocompleteSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearch, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull SearchAutocompleteTextView searchView) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind inspects the inflated root and not parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_autocomplete_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // No lookup is needed because searchLayout is the root. The cast runs before the searchView
      // check, so a root that is not a LinearLayout throws ClassCastException even if searchView
      // is missing.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.searchView;
      SearchAutocompleteTextView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ViewAutocompleteSearchBarBinding((LinearLayout) rootView, clearSearch, searchIcon,
          searchLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
