/*
 * Binds the hint-spinner layout: a RelativeLayout root holding a HintSpinnerRtl and an icon image
 * view. inflate builds the tree from the resource and passes the root to bind. bind looks up the
 * spinner first and then the icon, and stops at the first one missing. The binding exposes both
 * children and the root as final fields.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.HintSpinnerRtl;

public final class LayoutHintspinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HintSpinnerRtl hintSpinner;

  @NonNull
  public final ImageView iconView;

  private LayoutHintspinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull HintSpinnerRtl hintSpinner, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.hintSpinner = hintSpinner;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only provides layout params, and addView attaches
    // the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_hintspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintspinnerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The spinner is checked before the icon, so if both ids are absent, the message names
      // hintSpinner.
      id = R.id.hintSpinner;
      // findViewById's generic return is assigned to HintSpinnerRtl, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      HintSpinnerRtl hintSpinner = rootView.findViewById(id);
      if (hintSpinner == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or the cast throws.
      return new LayoutHintspinnerBinding((RelativeLayout) rootView, hintSpinner, iconView);
    }
    // Only a break reaches this point, with id still holding the missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
