/*
 * Binds the select communication dialog layout, whose root is a ConstraintLayout, into final
 * fields: cancel and start buttons, a description text, a nested header binding, and the root as
 * contentView. Callers either inflate the layout, which always ends in bind, or pass a tree to
 * bind. bind looks up four ids in order, binding the header through DialogHeaderLayoutBinding, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogSelectCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Same object as the root. bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Nested binding whose root is the view under id headerLayout. Its bind throws if crossButton or
   * title is absent there.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button startButton;

  /**
   * Plain TextView found under id tvDescription. This class never sets its text.
   */
  @NonNull
  public final TextView tvDescription;

  private DialogSelectCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ConstraintLayout contentView,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull Button startButton,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.startButton = startButton;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params, then attaches with addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCommunicationBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast runs after the cancelButton lookup. A missing cancelButton is therefore reported
      // before a wrong root type would raise a ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.startButton;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogSelectCommunicationBinding((ConstraintLayout) rootView, cancelButton,
          contentView, binding_headerLayout, startButton, tvDescription);
    }
    // id is the first failed lookup. For example, with startButton and tvDescription both missing,
    // the block breaks at startButton, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
