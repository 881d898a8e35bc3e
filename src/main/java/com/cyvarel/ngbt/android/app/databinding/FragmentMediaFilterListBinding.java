/*
 * Binds the fragment_media_filter_list layout, a FrameLayout whose only required child is the
 * included view with ID contentView. bind wraps that child in LayoutSwipeRecycleMediaBinding, and
 * the inflate overloads reach bind after creating the tree. A missing contentView throws a
 * NullPointerException carrying that ID's resource name.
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

public final class FragmentMediaFilterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference, held as the nested binding for the included swipe-and-recycle
   * layout.
   */
  @NonNull
  public final LayoutSwipeRecycleMediaBinding contentView;

  private FragmentMediaFilterListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSwipeRecycleMediaBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself and bind always receives
    // the FrameLayout.
    View root = inflater.inflate(R.layout.fragment_media_filter_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is assigned only on the failure path; Java's definite-assignment
      // rules accept this because the break follows that assignment.
      View contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        id = R.id.contentView;
        break missingId;
      }
      // The found view is passed to LayoutSwipeRecycleMediaBinding.bind, and only the returned
      // binding is stored.
      LayoutSwipeRecycleMediaBinding binding_contentView = LayoutSwipeRecycleMediaBinding.bind(contentView);

      // Needs a FrameLayout root, otherwise the cast throws ClassCastException.
      return new FragmentMediaFilterListBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
