/*
 * Binds the fragment_health_background_lce layout: a FrameLayout root whose contentView child is
 * an included layout, exposed as a nested ContentHealthBackgroundBinding rather than a raw View.
 * inflate builds the tree and hands it to bind, which checks that the include exists before
 * wrapping it.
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

public final class FragmentHealthBackgroundLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentHealthBackgroundBinding contentView;

  private FragmentHealthBackgroundLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentHealthBackgroundBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBackgroundLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBackgroundLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns this layout's root, not parent, because attaching is left to addView
    // below. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_background_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBackgroundLceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.contentView;
      // The include is found as a plain View so that its absence is reported by name here. Only a
      // view that exists is passed to ContentHealthBackgroundBinding.bind.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      ContentHealthBackgroundBinding binding_contentView = ContentHealthBackgroundBinding.bind(contentView);

      return new FragmentHealthBackgroundLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
