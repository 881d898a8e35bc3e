/*
 * Maps the second registration step layout onto typed fields: validation edit texts for first
 * name, last name and email, an EditTextRtl with its title TextView, an error TextView and a next
 * Button, all under a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_registration_step_2 and forwards the root to bind, which may also be called
 * directly on an inflated tree. bind checks seven ids one after another and constructs the binding
 * only when all are found. The first absent id ends the checks with a NullPointerException
 * carrying that id's resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentRegistrationStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditTextRtl rather than a validation view, unlike firstName, lastName and email.
   */
  @NonNull
  public final EditTextRtl caregiverName;

  @NonNull
  public final TextView caregiverNameTitle;

  @NonNull
  public final EditTextValidationView email;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditTextValidationView firstName;

  @NonNull
  public final EditTextValidationView lastName;

  @NonNull
  public final Button nextButton;

  private FragmentRegistrationStep2Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextRtl caregiverName, @NonNull TextView caregiverNameTitle,
      @NonNull EditTextValidationView email, @NonNull TextView errorView,
      @NonNull EditTextValidationView firstName, @NonNull EditTextValidationView lastName,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.caregiverName = caregiverName;
    this.caregiverNameTitle = caregiverNameTitle;
    this.email = email;
    this.errorView = errorView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without a parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only provides layout parameters, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_registration_step_2, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caregiverName;
      EditTextRtl caregiverName = rootView.findViewById(id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.caregiverNameTitle;
      TextView caregiverNameTitle = rootView.findViewById(id);
      if (caregiverNameTitle == null) {
        break missingId;
      }

      id = R.id.email;
      EditTextValidationView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditTextValidationView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditTextValidationView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Casting requires rootView to be the LinearLayout itself; after all seven lookups succeed,
      // any other root type throws ClassCastException.
      return new FragmentRegistrationStep2Binding((LinearLayout) rootView, caregiverName,
          caregiverNameTitle, email, errorView, firstName, lastName, nextButton);
    }
    // For example, if caregiverName, caregiverNameTitle and email are found but errorView is
    // missing, id holds R.id.errorView and that name is reported, while firstName, lastName and
    // nextButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
