/*
 * Binds the phone validation layout, a LinearLayout root carrying a SpinnerLayout, an EditTextRtl,
 * a ValidationImageView and a RadioButton. bind finds all four children in a fixed order and
 * either returns a holder with every field set or throws naming the first missing one. inflate
 * only adds view creation and optional attaching before bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class ValidationPhoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerLayout phoneCodeSpinner;

  @NonNull
  public final EditTextRtl validationEditText;

  @NonNull
  public final ValidationImageView validationImage;

  @NonNull
  public final RadioButton validationPhoneRadioButton;

  private ValidationPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerLayout phoneCodeSpinner, @NonNull EditTextRtl validationEditText,
      @NonNull ValidationImageView validationImage,
      @NonNull RadioButton validationPhoneRadioButton) {
    this.rootView = rootView;
    this.phoneCodeSpinner = phoneCodeSpinner;
    this.validationEditText = validationEditText;
    this.validationImage = validationImage;
    this.validationPhoneRadioButton = validationPhoneRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, so when attachToParent is true addView puts the
    // root at the end of parent's children.
    View root = inflater.inflate(R.layout.validation_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationPhoneBinding bind(@NonNull View rootView) {
    // Lookup order is spinner, edit text, image, radio button, with id updated before each lookup,
    // so a layout lacking both the image and the radio button reports only the image.
    int id;
    missingId: {
      id = R.id.phoneCodeSpinner;
      SpinnerLayout phoneCodeSpinner = rootView.findViewById(id);
      if (phoneCodeSpinner == null) {
        break missingId;
      }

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

      id = R.id.validationPhoneRadioButton;
      RadioButton validationPhoneRadioButton = rootView.findViewById(id);
      if (validationPhoneRadioButton == null) {
        break missingId;
      }

      // All four lookups succeeded, so each field is non-null; the root cast still throws if the
      // layout root is not a LinearLayout.
      return new ValidationPhoneBinding((LinearLayout) rootView, phoneCodeSpinner,
          validationEditText, validationImage, validationPhoneRadioButton);
    }
    // This line is reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
