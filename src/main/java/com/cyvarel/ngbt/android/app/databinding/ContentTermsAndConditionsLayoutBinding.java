/*
 * Builds the content_terms_and_conditions_layout layout and wraps it. The wrapper holds a
 * LinearLayout root, two Buttons and a LollipopFixedWebView. Both inflate overloads call bind,
 * which finds the three children in order. If any of them is absent, bind throws a
 * NullPointerException that names the missing id. The private constructor runs only after all
 * lookups succeed.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.thefinestartist.finestwebview.LollipopFixedWebView;

public final class ContentTermsAndConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  /**
   * Typed as the finestwebview library's LollipopFixedWebView. If the layout declares this id with
   * another class, the findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  private ContentTermsAndConditionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreeButton, @NonNull Button disagreeButton,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the root
    // without attaching it. The parent must still be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.content_terms_and_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTermsAndConditionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The order is agreeButton, disagreeButton, webView. The first null breaks out with id still
    // set to that entry, so if both buttons are missing, only agreeButton is reported.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      Button disagreeButton = rootView.findViewById(id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root is detected only after all three
      // children have been found.
      return new ContentTermsAndConditionsLayoutBinding((LinearLayout) rootView, agreeButton,
          disagreeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
