/*
 * Gives typed access to the eleven views of the fragment_account_contact_information layout under
 * a LinearLayout root. These are custom validation text fields, two SpinnerLayout pickers, a
 * validation icon, a phones container and an included club-spinner layout. The inflate overloads
 * produce the tree and pass it to bind. bind resolves each child by ID in field order and wraps
 * the included layout in its own binding. Construction completes only when all eleven are found;
 * otherwise an exception names the first missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentAccountContactInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ValidationImageView rather than a plain ImageView, so callers use that
   * type's members directly.
   */
  @NonNull
  public final ValidationImageView addressIcon;

  /**
   * This and the other EditTextValidationView fields keep their custom type, so no cast is needed
   * to reach their validation-view methods.
   */
  @NonNull
  public final EditTextValidationView addressLine1;

  @NonNull
  public final EditTextValidationView addressLine2;

  @NonNull
  public final EditTextValidationView city;

  /**
   * countrySpinner and stateSpinner are both SpinnerLayout instances, and both are required. A
   * layout lacking either one fails to bind.
   */
  @NonNull
  public final SpinnerLayout countrySpinner;

  @NonNull
  public final EditTextValidationView email;

  /**
   * Holds a nested binding built from the included club-spinner view, not the raw View. Its inner
   * views are reached through LayoutFfcClubSpinnerBinding.
   */
  @NonNull
  public final LayoutFfcClubSpinnerBinding ffcClubSpinnerLayout;

  /**
   * phonesContainer is bound only as a FrameLayout. Whatever goes inside it is not exposed by this
   * binding.
   */
  @NonNull
  public final FrameLayout phonesContainer;

  @NonNull
  public final EditTextValidationView province;

  @NonNull
  public final SpinnerLayout stateSpinner;

  @NonNull
  public final EditTextValidationView zipCode;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a found view.
   */
  private FragmentAccountContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ValidationImageView addressIcon, @NonNull EditTextValidationView addressLine1,
      @NonNull EditTextValidationView addressLine2, @NonNull EditTextValidationView city,
      @NonNull SpinnerLayout countrySpinner, @NonNull EditTextValidationView email,
      @NonNull LayoutFfcClubSpinnerBinding ffcClubSpinnerLayout,
      @NonNull FrameLayout phonesContainer, @NonNull EditTextValidationView province,
      @NonNull SpinnerLayout stateSpinner, @NonNull EditTextValidationView zipCode) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.countrySpinner = countrySpinner;
    this.email = email;
    this.ffcClubSpinnerLayout = ffcClubSpinnerLayout;
    this.phonesContainer = phonesContainer;
    this.province = province;
    this.stateSpinner = stateSpinner;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root rather than the parent. The parent
    // only sets layout params.
    View root = inflater.inflate(R.layout.fragment_account_contact_information, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountContactInformationBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and each writes id first. A break at any step leaves id
    // on the view not found, and later views are never checked.
    missingId: {
      id = R.id.addressIcon;
      // findViewById infers the target type. A view under this ID that is not a
      // ValidationImageView throws ClassCastException instead of the missing-view exception.
      ValidationImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      EditTextValidationView addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      EditTextValidationView addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditTextValidationView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SpinnerLayout countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.email;
      EditTextValidationView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ffcClubSpinnerLayout;
      // Looked up as a plain View, because only the included layout's root is needed. The typed
      // binding is created from it next.
      View ffcClubSpinnerLayout = rootView.findViewById(id);
      if (ffcClubSpinnerLayout == null) {
        break missingId;
      }
      // Created before the last four lookups. If any of them fails, this nested binding is thrown
      // away with the call.
      LayoutFfcClubSpinnerBinding binding_ffcClubSpinnerLayout = LayoutFfcClubSpinnerBinding.bind(ffcClubSpinnerLayout);

      id = R.id.phonesContainer;
      FrameLayout phonesContainer = rootView.findViewById(id);
      if (phonesContainer == null) {
        break missingId;
      }

      id = R.id.province;
      EditTextValidationView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      SpinnerLayout stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditTextValidationView zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      // All eleven children were found. The root must be a LinearLayout, or the cast throws here.
      return new FragmentAccountContactInformationBinding((LinearLayout) rootView, addressIcon,
          addressLine1, addressLine2, city, countrySpinner, email, binding_ffcClubSpinnerLayout,
          phonesContainer, province, stateSpinner, zipCode);
    }
    // For example, if zipCode is the only missing view, the ten earlier lookups pass and the
    // message ends with the package:id/zipCode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
