/*
 * Binds the nutrition facts info layout, whose FrameLayout root must hold one child with the ID
 * contentView; that child is exposed as a ContentNutritionFactsOwnBinding. A caller inflates the
 * layout and binds it, or binds a root that already exists, and a missing contentView throws a
 * NullPointerException naming the ID.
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

public final class FragmentNutritionFactsInfoLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as a nested binding, so the views under contentView are reached through its fields.
   */
  @NonNull
  public final ContentNutritionFactsOwnBinding contentView;

  private FragmentNutritionFactsInfoLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentNutritionFactsOwnBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionFactsInfoLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionFactsInfoLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not the parent; attaching
    // is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nutrition_facts_info_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionFactsInfoLceBinding bind(@NonNull View rootView) {
    View contentView;
    ContentNutritionFactsOwnBinding binding_contentView;

    // With only one required view there is no labeled block; the missing case throws right here.
    contentView = rootView.findViewById(R.id.contentView);
    if (contentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentView)));
    }
    // The nested bind checks the children of contentView and may throw for its own missing views.
    binding_contentView = ContentNutritionFactsOwnBinding.bind(contentView);

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentNutritionFactsInfoLceBinding((FrameLayout) rootView, binding_contentView);
  }
}
