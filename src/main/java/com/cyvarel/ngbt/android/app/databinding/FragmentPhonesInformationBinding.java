/*
 * Binds the phone-number layout, whose LinearLayout root holds two PhoneValidationView fields for
 * the home and mobile numbers. inflate creates the tree and passes it to bind, which looks up both
 * views by id and throws a NullPointerException naming the first one it cannot find.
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
import com.cyvarel.ngbt.android.app.view.validation.content.PhoneValidationView;

public final class FragmentPhonesInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneValidationView homePhone;

  @NonNull
  public final PhoneValidationView mobilePhone;

  private FragmentPhonesInformationBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneValidationView homePhone, @NonNull PhoneValidationView mobilePhone) {
    this.rootView = rootView;
    this.homePhone = homePhone;
    this.mobilePhone = mobilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonesInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below with addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phones_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonesInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // homePhone is checked first, so when both views are missing the error names homePhone.
      id = R.id.homePhone;
      PhoneValidationView homePhone = rootView.findViewById(id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      PhoneValidationView mobilePhone = rootView.findViewById(id);
      if (mobilePhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPhonesInformationBinding((LinearLayout) rootView, homePhone, mobilePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
