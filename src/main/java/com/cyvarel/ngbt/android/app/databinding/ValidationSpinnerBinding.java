/*
 * Binds the validation spinner layout, a LinearLayout root whose only required child is a
 * SpinnerLayout. Callers use either inflate overload or call bind on an existing view, and both
 * routes end in bind, which checks for the spinner before building the holder.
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
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class ValidationSpinnerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerLayout validationSpinner;

  private ValidationSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerLayout validationSpinner) {
    this.rootView = rootView;
    this.validationSpinner = validationSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself; with true it would return
    // parent, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.validation_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the break skips the return and the message names
    // validationSpinner.
    missingId: {
      id = R.id.validationSpinner;
      SpinnerLayout validationSpinner = rootView.findViewById(id);
      if (validationSpinner == null) {
        break missingId;
      }

      return new ValidationSpinnerBinding((LinearLayout) rootView, validationSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
