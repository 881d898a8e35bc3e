/*
 * Binds the profiling-goals layout: a FrameLayout root holding a contentView FrameLayout and a
 * RecyclerView. inflate builds the tree, and bind looks both views up by id in that order. It
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first missing view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentProfilingGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by an id lookup, unlike rootView, which is the view bind was given.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProfilingGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilingGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilingGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked, happens with addView after inflation, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profiling_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilingGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root must also be a FrameLayout for the
      // cast.
      return new FragmentProfilingGoalsBinding((FrameLayout) rootView, contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
