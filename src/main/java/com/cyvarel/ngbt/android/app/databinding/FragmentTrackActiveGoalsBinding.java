/*
 * Binds the fragment_track_active_goals layout, a FrameLayout holding one identified child that is
 * an included layout. bind locates that child by ID, wraps it with
 * ContentTrackActiveGoalsBinding.bind, and stores the nested binding next to the root. If the
 * child is absent, the NullPointerException names its resource, and the nested bind is never
 * called.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

/**
 * Binding for {@code fragment_track_active_goals}
 */
@SuppressWarnings("all")
public final class FragmentTrackActiveGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its fields expose the included layout's views, so callers reach them through two levels, this
   * binding and then contentView.
   */
  @NonNull
  public final ContentTrackActiveGoalsBinding contentView;

  private FragmentTrackActiveGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull ContentTrackActiveGoalsBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackActiveGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackActiveGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_active_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackActiveGoalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      // Typed as View, because its concrete class matters only to the nested binding.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Placed after the null check, so the nested bind is never passed null.
      ContentTrackActiveGoalsBinding binding_contentView = ContentTrackActiveGoalsBinding.bind(contentView);

      return new FragmentTrackActiveGoalsBinding((FrameLayout) rootView, binding_contentView);
    }
    // Only a missing contentView reaches this line, since that is the only break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
