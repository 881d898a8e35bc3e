/*
 * Binds the settings spinner item layout, whose root is a single TextView with no child fields.
 * inflate creates the view, and bind checks it for null and casts it; callers use getRoot to reach
 * the text.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class SpinnerItemSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemSettingsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent then needs a non-null parent to
    // add the view.
    View root = inflater.inflate(R.layout.spinner_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSettingsBinding bind(@NonNull View rootView) {
    // Without child lookups, null must be caught explicitly; the message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerItemSettingsBinding((TextView) rootView);
  }
}
