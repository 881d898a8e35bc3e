/*
 * Holds the login layout's views (a button, two EditTextValidationView fields and an info text
 * view) inside a ScrollView root returned by getRoot. inflate makes the view tree detached,
 * attaches it to the parent when asked, and hands it to bind. bind finds each required id in turn
 * and throws on the first one that is missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentMyZoneLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button linkAccountButton;

  /**
   * loginField and passwordField share the EditTextValidationView type, so both must be that class
   * in the layout for bind to succeed.
   */
  @NonNull
  public final EditTextValidationView loginField;

  @NonNull
  public final TextView loginInfoText;

  @NonNull
  public final EditTextValidationView passwordField;

  private FragmentMyZoneLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button linkAccountButton, @NonNull EditTextValidationView loginField,
      @NonNull TextView loginInfoText, @NonNull EditTextValidationView passwordField) {
    this.rootView = rootView;
    this.linkAccountButton = linkAccountButton;
    this.loginField = loginField;
    this.loginInfoText = loginInfoText;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_my_zone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZoneLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // Ids are checked in the order linkAccountButton, loginField, loginInfoText, passwordField. If
    // both loginField and passwordField are missing, the error names loginField, because the block
    // exits at the first miss.
    missingId: {
      id = R.id.linkAccountButton;
      Button linkAccountButton = rootView.findViewById(R.id.linkAccountButton);
      if (linkAccountButton == null) {
        break missingId;
      }

      id = R.id.loginField;
      EditTextValidationView loginField = rootView.findViewById(R.id.loginField);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.loginInfoText;
      TextView loginInfoText = rootView.findViewById(R.id.loginInfoText);
      if (loginInfoText == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditTextValidationView passwordField = rootView.findViewById(R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      // The root is cast to ScrollView, the same type getRoot returns.
      return new FragmentMyZoneLoginBinding((ScrollView) rootView, linkAccountButton, loginField,
          loginInfoText, passwordField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
