/*
 * Binds the validation edit text layout, a LinearLayout root with an EditTextRtl and a
 * ValidationImageView, both required. The one-argument inflate gives a detached root and the
 * three-argument form can add it to a parent; either way bind resolves the children and builds the
 * holder.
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
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;

public final class ValidationEditTextBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextRtl validationEditText;

  @NonNull
  public final ValidationImageView validationImage;

  private ValidationEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextRtl validationEditText, @NonNull ValidationImageView validationImage) {
    this.rootView = rootView;
    this.validationEditText = validationEditText;
    this.validationImage = validationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validation_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationEditTextBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to that child, so validationEditText is
    // reported rather than validationImage when both are absent.
    int id;
    missingId: {
      id = R.id.validationEditText;
      EditTextRtl validationEditText = rootView.findViewById(id);
      if (validationEditText == null) {
        break missingId;
      }

      id = R.id.validationImage;
      ValidationImageView validationImage = rootView.findViewById(id);
      if (validationImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ValidationEditTextBinding((LinearLayout) rootView, validationEditText,
          validationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
