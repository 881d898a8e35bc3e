/*
 * Connects the first registration step layout, a LinearLayout with two password validation fields,
 * an error TextView and a next Button, to typed fields. inflate produces the tree from
 * R.layout.fragment_registration_step_1, and bind checks the four ids in order, creating the
 * binding only when each is present and otherwise throwing a NullPointerException that names the
 * missing resource.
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
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentRegistrationStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextValidationView confirmPassword;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditTextValidationView newPassword;

  @NonNull
  public final Button nextButton;

  private FragmentRegistrationStep1Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextValidationView confirmPassword, @NonNull TextView errorView,
      @NonNull EditTextValidationView newPassword, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.errorView = errorView;
    this.newPassword = newPassword;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached; add getRoot() to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout parameters, and
    // any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_registration_step_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmPassword;
      EditTextValidationView confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditTextValidationView newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new FragmentRegistrationStep1Binding((LinearLayout) rootView, confirmPassword,
          errorView, newPassword, nextButton);
    }
    // For example, if confirmPassword and errorView are found but newPassword is not, id still
    // equals R.id.newPassword and that name is reported. nextButton is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
