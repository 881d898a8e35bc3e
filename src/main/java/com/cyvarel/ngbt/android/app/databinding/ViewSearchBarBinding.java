/*
 * Gives typed access to the views of the view_search_bar layout. Either inflate overload builds
 * the layout and hands its root to bind; callers can also call bind directly on a view that
 * already exists. bind looks up each required child by ID and passes the results to the private
 * constructor, so bind is the only way to get an instance. A binding that is returned has every
 * field set, and none of them change afterwards.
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
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditTextRtl searchView;

  private ViewSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearSearch,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchLayout,
      @NonNull EditTextRtl searchView) {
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
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent without adding the view. Adding happens in its own step below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in the order clearSearch, searchIcon, searchView, and only the first missing one
    // is reported. For example, if clearSearch is found but searchIcon is not, the break leaves id
    // at R.id.searchIcon and searchView is never looked up.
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

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both image views are found.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.searchView;
      EditTextRtl searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ViewSearchBarBinding((LinearLayout) rootView, clearSearch, searchIcon, searchLayout,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
