/*
 * Holds typed references to the thirteen child views of the fragment_login layout, whose root is a
 * ScrollView. The children are two Buttons, two EditTextValidationView fields, a logo ImageView
 * and eight TextViews. The inflate overloads create the tree and pass its root to bind. bind looks
 * up each view by ID in turn and builds the instance only when every lookup finds a view.
 * Otherwise it throws a NullPointerException naming the first ID that is missing, so the layout
 * and this class must agree on every ID and view type.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button chooseServerButton;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView forgotPasswordLink;

  @NonNull
  public final TextView impressum;

  @NonNull
  public final Button loginButton;

  /**
   * Typed as the project's EditTextValidationView, so the layout must declare that same view class
   * under ID loginField.
   */
  @NonNull
  public final EditTextValidationView loginField;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Same view type as loginField; the two are told apart only by their IDs.
   */
  @NonNull
  public final EditTextValidationView passwordField;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView serverInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView version;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button chooseServerButton, @NonNull TextView contactSupport,
      @NonNull TextView errorView, @NonNull TextView forgotPasswordLink,
      @NonNull TextView impressum, @NonNull Button loginButton,
      @NonNull EditTextValidationView loginField, @NonNull ImageView loginLogo,
      @NonNull EditTextValidationView passwordField, @NonNull TextView privacyPolicy,
      @NonNull TextView serverInfo, @NonNull TextView textView, @NonNull TextView version) {
    this.rootView = rootView;
    this.chooseServerButton = chooseServerButton;
    this.contactSupport = contactSupport;
    this.errorView = errorView;
    this.forgotPasswordLink = forgotPasswordLink;
    this.impressum = impressum;
    this.loginButton = loginButton;
    this.loginField = loginField;
    this.loginLogo = loginLogo;
    this.passwordField = passwordField;
    this.privacyPolicy = privacyPolicy;
    this.serverInfo = serverInfo;
    this.textView = textView;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always the inflated ScrollView and never the parent, which
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent is dereferenced here, so a null parent combined with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share the one labeled block; each one sets id first, so any break
    // carries the ID of the view that was not found to the throw below.
    missingId: {
      // The IDs are checked in alphabetical order of their names, chooseServerButton through
      // version. For example, if loginField and version are both absent, the lookup for loginField
      // fails first and the rest are never tried, so only loginField appears in the message.
      id = R.id.chooseServerButton;
      Button chooseServerButton = rootView.findViewById(R.id.chooseServerButton);
      if (chooseServerButton == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      TextView contactSupport = rootView.findViewById(R.id.contactSupport);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLink;
      TextView forgotPasswordLink = rootView.findViewById(R.id.forgotPasswordLink);
      if (forgotPasswordLink == null) {
        break missingId;
      }

      id = R.id.impressum;
      TextView impressum = rootView.findViewById(R.id.impressum);
      if (impressum == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginField;
      // findViewById's generic return type lets this assign to EditTextValidationView without a
      // visible cast; a view of a different class under this ID fails with ClassCastException
      // here, not with the missing-ID error.
      EditTextValidationView loginField = rootView.findViewById(R.id.loginField);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = rootView.findViewById(R.id.loginLogo);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditTextValidationView passwordField = rootView.findViewById(R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.serverInfo;
      TextView serverInfo = rootView.findViewById(R.id.serverInfo);
      if (serverInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must also be a ScrollView, or
      // this cast throws ClassCastException.
      return new FragmentLoginBinding((ScrollView) rootView, chooseServerButton, contactSupport,
          errorView, forgotPasswordLink, impressum, loginButton, loginField, loginLogo,
          passwordField, privacyPolicy, serverInfo, textView, version);
    }
    // Resolves the numeric ID to its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
