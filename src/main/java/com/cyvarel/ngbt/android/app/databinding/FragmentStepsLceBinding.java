/*
 * Inflates or binds the steps LCE layout, whose FrameLayout root contains a required include bound
 * through ContentStepsBinding. inflate never attaches during inflation and instead adds the view
 * to the parent itself when asked. Both paths end in bind, which either returns a complete binding
 * or throws if the include's view is missing.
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

public final class FragmentStepsLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentStepsBinding contentView;

  private FragmentStepsLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentStepsBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only for layout parameters; attachment happens explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_steps_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsLceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup failed, and control falls through to the error
    // path.
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      ContentStepsBinding binding_contentView = ContentStepsBinding.bind(contentView);

      // The root is cast to FrameLayout, so a root of another view type raises ClassCastException.
      return new FragmentStepsLceBinding((FrameLayout) rootView, binding_contentView);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
