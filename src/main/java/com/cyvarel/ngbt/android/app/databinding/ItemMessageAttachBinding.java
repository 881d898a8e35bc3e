/*
 * Holds the two views of a message attachment row, an icon and a name, under a LinearLayout root.
 * Inflation defers to bind, which finds both children by id and throws NullPointerException naming
 * the first that is missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemMessageAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final TextView attachName;

  private ItemMessageAttachBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachIcon,
      @NonNull TextView attachName) {
    this.rootView = rootView;
    this.attachIcon = attachIcon;
    this.attachName = attachName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false lets the parent supply layout params without adding the view. addView
    // then attaches it only on request, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_message_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAttachBinding bind(@NonNull View rootView) {
    int id;
    // attachIcon is checked before attachName, so when both are absent only attachIcon is named in
    // the exception.
    missingId: {
      id = R.id.attachIcon;
      ImageView attachIcon = rootView.findViewById(id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.attachName;
      TextView attachName = rootView.findViewById(id);
      if (attachName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemMessageAttachBinding((LinearLayout) rootView, attachIcon, attachName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
