/*
 * Gives typed, non-null access to the views of the fragment_invalid_wl layout: two buttons, a
 * message text, a content LinearLayout and an included header held as its own binding. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every required child by
 * ID, wraps the header view in DialogHeaderLayoutBinding and throws as soon as any lookup comes
 * back null. Callers keep the returned instance and use its final fields instead of calling
 * findViewById again.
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

public final class FragmentInvalidWlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button downloadButton;

  /**
   * Stores the nested binding built in bind from the view with ID headerLayout, not the raw View
   * found there.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView message;

  private FragmentInvalidWlBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout contentView, @NonNull Button downloadButton,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull TextView message) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentView = contentView;
    this.downloadButton = downloadButton;
    this.headerLayout = headerLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching is done by hand
    // below, so root is always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_invalid_wl, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidWlBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Checks stop at the first failure: if downloadButton and message are both absent, only
    // downloadButton is reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = rootView.findViewById(R.id.downloadButton);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's View passes through only to build this nested binding; from here on it is
      // reached only through binding_headerLayout.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.message;
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new FragmentInvalidWlBinding((LinearLayout) rootView, cancelButton, contentView,
          downloadButton, binding_headerLayout, message);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which keeps the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
