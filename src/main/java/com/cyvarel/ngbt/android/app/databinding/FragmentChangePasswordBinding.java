/*
 * Holds typed references to the views of the fragment_change_password layout: a LinearLayout root,
 * three EditTextValidationView inputs for the old, new and confirmed password, an error TextView
 * and a save Button. A caller either inflates the layout through inflate or passes an already
 * inflated root to bind. inflate always creates the view tree unattached, adds it to the parent
 * only on request, and then hands it to bind. bind looks up each child by ID and either returns an
 * instance holding all five views or throws, so every field of a constructed instance is non-null.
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

public final class FragmentChangePasswordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextValidationView confirmPassword;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditTextValidationView newPassword;

  @NonNull
  public final EditTextValidationView oldPassword;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after each
   * lookup has returned a view.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextValidationView confirmPassword, @NonNull TextView errorView,
      @NonNull EditTextValidationView newPassword, @NonNull EditTextValidationView oldPassword,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.errorView = errorView;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is used only for layout parameters.
    // Attaching is done separately, so attachToParent true with a null parent fails in addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Each missing view breaks out of this labeled block to the shared error path. For example, if
    // confirmPassword is found but errorView is not, id is R.id.errorView when the break happens.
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

      id = R.id.oldPassword;
      EditTextValidationView oldPassword = rootView.findViewById(R.id.oldPassword);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, confirmPassword, errorView,
          newPassword, oldPassword, saveButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
