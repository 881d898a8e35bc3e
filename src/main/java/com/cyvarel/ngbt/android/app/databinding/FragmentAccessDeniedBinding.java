/*
 * Gives typed access to the views of the fragment_access_denied layout: an image, a message text,
 * a skip button, and an email action made of a FrameLayout with a separate text view, all under a
 * LinearLayout root. The inflate overloads build the tree and hand it to bind. bind resolves the
 * five children by ID in a fixed order, so the first one missing stops construction with an
 * exception carrying its resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentAccessDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView message;

  /**
   * sendEmailButton is a FrameLayout rather than a Button, and its label is exposed separately as
   * sendEmailButtonText, so text and container are changed through different fields.
   */
  @NonNull
  public final FrameLayout sendEmailButton;

  @NonNull
  public final TextView sendEmailButtonText;

  @NonNull
  public final Button skipButton;

  private FragmentAccessDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePreview, @NonNull TextView message,
      @NonNull FrameLayout sendEmailButton, @NonNull TextView sendEmailButtonText,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.message = message;
    this.sendEmailButton = sendEmailButton;
    this.sendEmailButtonText = sendEmailButtonText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching it here would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_access_denied, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessDeniedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so the exception below always names the view that
    // broke the chain.
    missingId: {
      id = R.id.imagePreview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      // Both the container and its label are required. Missing either one ends the binding with
      // the missing-view exception.
      FrameLayout sendEmailButton = rootView.findViewById(id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.sendEmailButtonText;
      TextView sendEmailButtonText = rootView.findViewById(id);
      if (sendEmailButtonText == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // All five lookups succeeded, and the root is cast to LinearLayout. A different root type
      // throws here.
      return new FragmentAccessDeniedBinding((LinearLayout) rootView, imagePreview, message,
          sendEmailButton, sendEmailButtonText, skipButton);
    }
    // For example, if only skipButton is missing, the four earlier lookups pass and the message
    // names R.id.skipButton's resource, in package:id/skipButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
