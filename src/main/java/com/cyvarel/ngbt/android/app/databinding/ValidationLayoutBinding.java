/*
 * Binds the validation layout, whose LinearLayout root holds a FrameLayout container and an error
 * text view, into a holder with one final field per view. Because the constructor is private,
 * instances come only from bind, called directly or through either inflate overload.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ValidationLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout validationContainer;

  @NonNull
  public final TextView validationError;

  private ValidationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout validationContainer, @NonNull TextView validationError) {
    this.rootView = rootView;
    this.validationContainer = validationContainer;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added only on request, so the same bind path serves
    // both attached and standalone use.
    View root = inflater.inflate(R.layout.validation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one throw below, and reaching its end
    // means all children exist.
    missingId: {
      id = R.id.validationContainer;
      FrameLayout validationContainer = rootView.findViewById(id);
      if (validationContainer == null) {
        break missingId;
      }

      id = R.id.validationError;
      TextView validationError = rootView.findViewById(id);
      if (validationError == null) {
        break missingId;
      }

      return new ValidationLayoutBinding((LinearLayout) rootView, validationContainer,
          validationError);
    }
    // getResourceName turns the numeric id into its resource name, in the form
    // package:id/validationError, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
