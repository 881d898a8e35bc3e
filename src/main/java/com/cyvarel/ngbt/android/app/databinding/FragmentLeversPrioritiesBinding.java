/*
 * Exposes the views of the fragment_levers_priorities layout under a FrameLayout root: a
 * SwipeRefreshLayout, an instructions TextView and a RecyclerView. The inflate overloads produce
 * the root and delegate to bind. bind resolves the three IDs in field order and either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentLeversPrioritiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here contentView is the SwipeRefreshLayout itself; other bindings in this package use the same
   * ID name for a nested binding instead.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLeversPrioritiesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull TextView instructionsText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.instructionsText = instructionsText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeversPrioritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeversPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the manual addView keeps attach and bind as separate steps.
    View root = inflater.inflate(R.layout.fragment_levers_priorities, parent, false);
    // parent must be non-null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeversPrioritiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contentView, instructionsText, recyclerView; if several are absent, the
    // exception names only the earliest of them in that order.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      TextView instructionsText = rootView.findViewById(R.id.instructionsText);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new FragmentLeversPrioritiesBinding((FrameLayout) rootView, contentView,
          instructionsText, recyclerView);
    }
    // Converts the int ID to its resource name so the message shows the ID's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
