/*
 * Looks up the three child views of the goals layout once and keeps them in final fields, with the
 * root FrameLayout returned by getRoot. inflate always inflates without attaching, optionally adds
 * the result to the parent, then calls bind. bind checks each required id in turn and throws if
 * any is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMyGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button showLifetimeProgressButton;

  private FragmentMyGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat contentView, @NonNull RecyclerView recyclerView,
      @NonNull Button showLifetimeProgressButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.showLifetimeProgressButton = showLifetimeProgressButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps a single attach path; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoalsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found. For example, if recyclerView is absent, id is
    // R.id.recyclerView and showLifetimeProgressButton is never searched.
    missingId: {
      id = R.id.contentView;
      LinearLayoutCompat contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showLifetimeProgressButton;
      Button showLifetimeProgressButton = rootView.findViewById(R.id.showLifetimeProgressButton);
      if (showLifetimeProgressButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentMyGoalsBinding((FrameLayout) rootView, contentView, recyclerView,
          showLifetimeProgressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
