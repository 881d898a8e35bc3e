/*
 * Gives typed access to the views of the dialog_styled_info layout: a message text and a positive
 * button inside a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which checks for the two children by ID and builds the instance. contentView needs no lookup,
 * because the root is used as the content view.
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

public final class DialogStyledInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button positiveButton;

  private DialogStyledInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmMessage, @NonNull LinearLayout contentView,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.contentView = contentView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyledInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyledInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. The parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_styled_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyledInfoBinding bind(@NonNull View rootView) {
    int id;
    // Only confirmMessage and positiveButton are searched for. A break leaves id on whichever of
    // the two was null.
    missingId: {
      id = R.id.confirmMessage;
      TextView confirmMessage = rootView.findViewById(id);
      if (confirmMessage == null) {
        break missingId;
      }

      // contentView is the root itself cast to LinearLayout, so it and rootView are the same
      // object. There is no ID lookup, and so no missing-view case for it.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogStyledInfoBinding((LinearLayout) rootView, confirmMessage, contentView,
          positiveButton);
    }
    // For example, when positiveButton is absent, confirmMessage was already found and id holds
    // R.id.positiveButton, so its resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
