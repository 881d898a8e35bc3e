/*
 * Binds the privacy-policy layout, a FrameLayout root whose contentView child is itself an
 * included layout. bind finds that child by id and hands it to ContentPrivacyPolicyBinding.bind,
 * so callers reach the policy content through the nested binding in contentView. A missing child
 * makes bind throw a NullPointerException that names it.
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

public final class FragmentPrivacyPolicyLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentPrivacyPolicyBinding contentView;

  private FragmentPrivacyPolicyLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentPrivacyPolicyBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent adds the root with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyLceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.contentView;
      // Fetched as a plain View, since the nested bind needs only the sub-layout's root and
      // resolves its inner views itself.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      ContentPrivacyPolicyBinding binding_contentView = ContentPrivacyPolicyBinding.bind(contentView);

      // The FrameLayout cast fails with a ClassCastException if the layout's root is of another
      // type.
      return new FragmentPrivacyPolicyLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
