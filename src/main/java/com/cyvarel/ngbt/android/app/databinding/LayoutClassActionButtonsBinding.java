/*
 * Binds the class action layout, a LinearLayout with a description CheckedTextView and a register
 * Button, to typed fields. inflate inflates the layout and passes the root to bind, which resolves
 * both views and throws a NullPointerException naming the first one missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutClassActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView rather than a Button, so it carries a checked state.
   */
  @NonNull
  public final CheckedTextView descriptionButton;

  @NonNull
  public final Button registerButton;

  private LayoutClassActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView descriptionButton, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.descriptionButton = descriptionButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_class_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassActionButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.descriptionButton;
      // findViewById's generic return type casts the result at this assignment, so a view with
      // this ID of another type fails with ClassCastException.
      CheckedTextView descriptionButton = rootView.findViewById(id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      return new LayoutClassActionButtonsBinding((LinearLayout) rootView, descriptionButton,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
