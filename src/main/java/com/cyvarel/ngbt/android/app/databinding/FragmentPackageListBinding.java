/*
 * Wraps the package list layout, whose only referenced view is its LinearLayout root, so binding
 * amounts to a null check and a cast. inflate inflates without attaching, adds the root to the
 * parent when asked, and hands it to bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class FragmentPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPackageListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageListBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView"; a root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentPackageListBinding((LinearLayout) rootView);
  }
}
