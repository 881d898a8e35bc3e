/*
 * Binds the fragment_terms_and_conditions_lce layout, a FrameLayout whose single tracked child is
 * an included layout with its own binding class. bind finds that child by ID, hands it to
 * ContentTermsAndConditionsLayoutBinding.bind, and wraps the nested binding together with the
 * root. inflate reaches the same result by inflating first and then calling bind.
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
 * Binding for {@code fragment_terms_and_conditions_lce}
 */
@SuppressWarnings("all")
public final class FragmentTermsAndConditionsLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's children are reached as fields
   * of contentView.
   */
  @NonNull
  public final ContentTermsAndConditionsLayoutBinding contentView;

  private FragmentTermsAndConditionsLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentTermsAndConditionsLayoutBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsLceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      // Fetched as a plain View because only the nested binding's bind interprets its contents.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Runs only after the null check, so the nested bind always receives a non-null view.
      ContentTermsAndConditionsLayoutBinding binding_contentView = ContentTermsAndConditionsLayoutBinding.bind(contentView);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTermsAndConditionsLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
