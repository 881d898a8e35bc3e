/*
 * Wraps the content_privacy_policy layout, a LinearLayout root holding a download button and a
 * LollipopFixedWebView from the finestwebview library. inflate builds the tree and hands its root
 * to bind. bind needs both children present and otherwise throws, naming the first one it did not
 * find.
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

public final class ContentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadPrivacyPolicy;

  /**
   * Typed as the library's WebView subclass, so callers can use it as a WebView without casting.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  private ContentPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadPrivacyPolicy, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.downloadPrivacyPolicy = downloadPrivacyPolicy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout itself, as bind's cast
    // requires. When attaching is requested, the next lines do it and need a non-null parent.
    View root = inflater.inflate(R.layout.content_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.downloadPrivacyPolicy;
      Button downloadPrivacyPolicy = rootView.findViewById(id);
      if (downloadPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when a child view
      // is passed instead of the layout root.
      return new ContentPrivacyPolicyBinding((LinearLayout) rootView, downloadPrivacyPolicy,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
