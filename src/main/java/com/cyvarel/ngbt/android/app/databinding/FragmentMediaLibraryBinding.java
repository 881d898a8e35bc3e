/*
 * Holds the media library screen's root LinearLayout together with its search bar and the frame
 * that hosts the media list, built through inflate or bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.search.SearchBarView;

public final class FragmentMediaLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mediaListContainer;

  @NonNull
  public final SearchBarView searchBar;

  private FragmentMediaLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mediaListContainer, @NonNull SearchBarView searchBar) {
    this.rootView = rootView;
    this.mediaListContainer = mediaListContainer;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that uses no parent and does no attaching.
   */
  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout parameters and attaches afterwards by addView
   * when asked; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mediaListContainer, then searchBar; the id variable keeps the id of whichever lookup
   * returned null, and the code after the block turns it into a resource name for the
   * NullPointerException. The root must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static FragmentMediaLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaListContainer;
      FrameLayout mediaListContainer = rootView.findViewById(id);
      if (mediaListContainer == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentMediaLibraryBinding((LinearLayout) rootView, mediaListContainer,
          searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
