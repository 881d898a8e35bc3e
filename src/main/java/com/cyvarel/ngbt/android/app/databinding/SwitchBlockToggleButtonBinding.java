/*
 * Binds a layout made of one ToggleButton, so rootView and toggleButton are the same object.
 * inflate builds the view from the layout resource, and bind checks it for null and casts it
 * twice, without searching for any children.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class SwitchBlockToggleButtonBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  @NonNull
  public final ToggleButton toggleButton;

  private SwitchBlockToggleButtonBinding(@NonNull ToggleButton rootView,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBlockToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBlockToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view when attachToParent is true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.switch_block_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchBlockToggleButtonBinding bind(@NonNull View rootView) {
    // No findViewById call runs to fail on null, so this check throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toggleButton is the root itself, so a root of any other class throws ClassCastException
    // here.
    ToggleButton toggleButton = (ToggleButton) rootView;

    return new SwitchBlockToggleButtonBinding((ToggleButton) rootView, toggleButton);
  }
}
