/*
 * Holds typed references to a dialog header: a close image, a title text, and the header row,
 * which is the root view itself. The other dialog bindings in this package pass their header view
 * to bind, so an error raised here surfaces while those dialogs are being bound. inflate always
 * ends in bind, and bind throws a NullPointerException naming the first required id it cannot
 * find.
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

public final class DialogHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossButton;

  /**
   * Same object as rootView. bind takes it from the root by cast rather than by id, so it needs no
   * lookup and can never be reported missing.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView title;

  private DialogHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossButton, @NonNull LinearLayout headerLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params, then attaches with addView. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run crossButton, then title. When both are missing, that order makes the error
      // name crossButton.
      id = R.id.crossButton;
      ImageView crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogHeaderLayoutBinding((LinearLayout) rootView, crossButton, headerLayout,
          title);
    }
    // getResourceName turns the failed id into a package:type/entry string, which is appended to
    // the fixed message before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
