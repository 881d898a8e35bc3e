/*
 * Binds the stats layout: a FrameLayout root whose single child, found by the contentView id, is
 * an included layout wrapped as ContentStatsBinding. inflate delegates to bind, which throws a
 * NullPointerException naming contentView if it is not found.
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

public final class FragmentStatsLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included layout; the stats views sit behind its fields, not directly
   * on this class.
   */
  @NonNull
  public final ContentStatsBinding contentView;

  private FragmentStatsLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentStatsBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_stats_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsLceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and fails with its own message
      // if one is missing.
      ContentStatsBinding binding_contentView = ContentStatsBinding.bind(contentView);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentStatsLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
