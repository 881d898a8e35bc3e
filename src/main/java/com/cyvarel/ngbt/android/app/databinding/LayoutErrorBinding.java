/*
 * Binds the single error text view of a layout that is inflated directly into a caller-supplied
 * container. The container becomes the binding's root, and bind looks the text view up anywhere
 * beneath it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorView;

  private LayoutErrorBinding(@NonNull View rootView, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are always attached to parent, which also becomes the
    // root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent.
    inflater.inflate(R.layout.layout_error, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      return new LayoutErrorBinding(rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
