/*
 * Gives typed access to the views of the dialog_styled_info_with_icon layout: a message text and
 * an icon image inside a LinearLayout root. Inflation goes through bind, which finds both children
 * by ID before the private constructor runs. contentView is the root view itself rather than a
 * separate child.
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

public final class DialogStyledInfoWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView dialogIcon;

  private DialogStyledInfoWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmMessage, @NonNull LinearLayout contentView,
      @NonNull ImageView dialogIcon) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.contentView = contentView;
    this.dialogIcon = dialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyledInfoWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyledInfoWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView branch below, so inflate returns the layout root that bind
    // works on.
    View root = inflater.inflate(R.layout.dialog_styled_info_with_icon, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyledInfoWithIconBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. Breaking out of this block reports the view whose lookup
    // returned null, checking confirmMessage first and then dialogIcon.
    missingId: {
      id = R.id.confirmMessage;
      TextView confirmMessage = rootView.findViewById(id);
      if (confirmMessage == null) {
        break missingId;
      }

      // contentView aliases the root: both fields end up holding the same LinearLayout instance,
      // so changes made through one are seen through the other.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      // Both required children were found. The root cast still throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogStyledInfoWithIconBinding((LinearLayout) rootView, confirmMessage,
          contentView, dialogIcon);
    }
    // getResourceName maps the failing ID back to its name, such as package:id/dialogIcon when the
    // icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
