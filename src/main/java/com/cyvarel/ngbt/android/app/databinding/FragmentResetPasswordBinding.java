/*
 * Binds the reset-password layout, whose root is a LinearLayout, to typed fields: three
 * EditTextValidationView inputs (security code, new password, confirm password), error and success
 * TextViews, and a save Button. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves every child before building the instance, so a returned binding never holds a null
 * field. The first id not found is reported through a NullPointerException.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextValidationView confirmPassword;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditTextValidationView newPassword;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditTextValidationView securityCode;

  @NonNull
  public final TextView successView;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextValidationView confirmPassword, @NonNull TextView errorView,
      @NonNull EditTextValidationView newPassword, @NonNull Button saveButton,
      @NonNull EditTextValidationView securityCode, @NonNull TextView successView) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.errorView = errorView;
    this.newPassword = newPassword;
    this.saveButton = saveButton;
    this.securityCode = securityCode;
    this.successView = successView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attach step is done separately below so the same root goes to
    // bind. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order below, and id is set before each lookup. After a break, id
    // names the first missing view. For example, if only successView is absent, all other lookups
    // pass and the message names successView.
    missingId: {
      id = R.id.confirmPassword;
      EditTextValidationView confirmPassword = rootView.findViewById(R.id.confirmPassword);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditTextValidationView newPassword = rootView.findViewById(R.id.newPassword);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.securityCode;
      EditTextValidationView securityCode = rootView.findViewById(R.id.securityCode);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.successView;
      TextView successView = rootView.findViewById(R.id.successView);
      if (successView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after the children have been found.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, confirmPassword, errorView,
          newPassword, saveButton, securityCode, successView);
    }
    // The numeric id is turned into its resource name so the exception text shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
