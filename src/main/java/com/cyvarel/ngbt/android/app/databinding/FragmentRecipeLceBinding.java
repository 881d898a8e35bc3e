/*
 * Binds the recipe layout: a FrameLayout root whose contentView child is an included recipe
 * layout, wrapped here in a ContentRecipeBinding. inflate creates the tree, and bind finds the
 * child by id and leaves its inner lookups to the nested bind. If contentView is absent, bind
 * throws a NullPointerException that names it.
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

public final class FragmentRecipeLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentRecipeBinding contentView;

  private FragmentRecipeLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentRecipeBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent adds the root with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeLceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // Errors for views inside the included recipe layout come from ContentRecipeBinding.bind,
      // not from the message below.
      ContentRecipeBinding binding_contentView = ContentRecipeBinding.bind(contentView);

      return new FragmentRecipeLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
