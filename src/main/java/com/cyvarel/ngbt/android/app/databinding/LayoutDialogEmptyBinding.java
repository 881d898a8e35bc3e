/*
 * Binds the empty-state container and its text in a layout that is inflated straight into a
 * caller's ViewGroup rather than under a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns the caller's container.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class LayoutDialogEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  private LayoutDialogEmptyBinding(@NonNull View rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the attachment target and the binding's root; nothing
    // works without it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent and
    // returns parent.
    inflater.inflate(R.layout.layout_dialog_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDialogEmptyBinding bind(@NonNull View rootView) {
    // bind searches the whole tree under rootView, so both IDs may sit at any depth below it. id
    // keeps whichever lookup failed, for the message below.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      return new LayoutDialogEmptyBinding(rootView, emptyView, emptyViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
