/*
 * Binds the fragment_tile_menu_layout layout, which has no identified children, so the binding
 * carries only its FrameLayout root. inflate inflates the layout and defers to bind, which
 * null-checks and casts the root.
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
 * Binding for {@code fragment_tile_menu_layout}
 */
@SuppressWarnings("all")
public final class FragmentTileMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTileMenuLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached here; when requested, it is attached to parent on the next
    // lines, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tile_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileMenuLayoutBinding bind(@NonNull View rootView) {
    // Needed because no child lookup dereferences rootView here, and casting null succeeds, so
    // without this check a null argument would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a FrameLayout.
    return new FragmentTileMenuLayoutBinding((FrameLayout) rootView);
  }
}
