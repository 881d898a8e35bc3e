/*
 * Binds the contact information registration layout to typed fields: validation edit texts for the
 * address lines, city, province and zip code, two SpinnerLayout views, a ValidationImageView, and
 * a nested LayoutFfcClubSpinnerBinding. inflate builds the tree from
 * R.layout.fragment_registration_contact_information and hands its root to bind, which can also be
 * called on a tree inflated elsewhere. bind checks nine ids in a fixed order and builds the
 * binding only when each is found. Otherwise it throws a NullPointerException naming the first
 * absent resource, so a layout edit that drops or renames one of these ids fails at bind time.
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
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentRegistrationContactInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidationImageView addressIcon;

  @NonNull
  public final EditTextValidationView addressLine1;

  @NonNull
  public final EditTextValidationView addressLine2;

  @NonNull
  public final EditTextValidationView city;

  @NonNull
  public final SpinnerLayout countrySpinner;

  /**
   * Holds a binding object rather than a view; bind builds it from the view found under
   * R.id.ffcClubSpinnerLayout.
   */
  @NonNull
  public final LayoutFfcClubSpinnerBinding ffcClubSpinnerLayout;

  @NonNull
  public final EditTextValidationView province;

  @NonNull
  public final SpinnerLayout stateSpinner;

  @NonNull
  public final EditTextValidationView zipCode;

  private FragmentRegistrationContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ValidationImageView addressIcon, @NonNull EditTextValidationView addressLine1,
      @NonNull EditTextValidationView addressLine2, @NonNull EditTextValidationView city,
      @NonNull SpinnerLayout countrySpinner,
      @NonNull LayoutFfcClubSpinnerBinding ffcClubSpinnerLayout,
      @NonNull EditTextValidationView province, @NonNull SpinnerLayout stateSpinner,
      @NonNull EditTextValidationView zipCode) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.countrySpinner = countrySpinner;
    this.ffcClubSpinnerLayout = ffcClubSpinnerLayout;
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
  public static FragmentRegistrationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only contributes layout parameters to the root.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_registration_contact_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationContactInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressIcon;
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

      id = R.id.ffcClubSpinnerLayout;
      // The sub-tree root is typed as a plain View because only its presence is checked here
      // before it is passed to LayoutFfcClubSpinnerBinding.bind.
      View ffcClubSpinnerLayout = rootView.findViewById(id);
      if (ffcClubSpinnerLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the province, stateSpinner and zipCode lookups below never
      // run.
      LayoutFfcClubSpinnerBinding binding_ffcClubSpinnerLayout = LayoutFfcClubSpinnerBinding.bind(ffcClubSpinnerLayout);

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

      // The cast requires the root passed to bind to be a LinearLayout itself, not merely a view
      // containing these ids.
      return new FragmentRegistrationContactInformationBinding((LinearLayout) rootView, addressIcon,
          addressLine1, addressLine2, city, countrySpinner, binding_ffcClubSpinnerLayout, province,
          stateSpinner, zipCode);
    }
    // For example, if addressIcon and addressLine1 are found but addressLine2 is not, id still
    // holds R.id.addressLine2 here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
