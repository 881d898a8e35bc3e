/*
 * Binds dialog_edit_file to typed fields: a Material text input for the file name, a header
 * LinearLayout, a title text view, and positive and negative buttons. bind looks up each of the
 * five children in turn and throws naming the first missing ID. The public fields are final, so a
 * binding keeps pointing at the views it was created with.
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

import com.google.android.material.textfield.TextInputEditText;
import com.cyvarel.ngbt.android.app.R;

public final class DialogEditFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etFileName;

  /**
   * Bound as a plain LinearLayout, not as a nested header binding, so views such as title are
   * looked up separately from the root.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private DialogEditFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etFileName, @NonNull LinearLayout headerLayout,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.headerLayout = headerLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so bind receives the layout's own root; the caller's
    // attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.dialog_edit_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_fileName;
      TextInputEditText etFileName = rootView.findViewById(id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // findViewById is generic, so this assignment casts to LinearLayout; a view of another type
      // under this ID throws ClassCastException rather than reaching the null check.
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      // title is searched in the whole tree from the root, so it is found whether or not it sits
      // inside headerLayout.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogEditFileBinding((LinearLayout) rootView, etFileName, headerLayout,
          negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
