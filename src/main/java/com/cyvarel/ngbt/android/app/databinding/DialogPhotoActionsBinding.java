/*
 * Binds the photo actions dialog layout: four action buttons, a negative button, a message text
 * and a nested header binding, all held in final fields. Callers either inflate the layout, which
 * always finishes in bind, or pass a tree to bind. bind checks seven ids in field order and binds
 * the header through DialogHeaderLayoutBinding. It throws a NullPointerException naming the first
 * id it cannot find, so every field of a returned binding is set.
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

public final class DialogPhotoActionsBinding implements ViewBinding {
  /**
   * Root and getRoot value. bind casts the given view to LinearLayout only when building the
   * result, after all lookups passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The camera, delete, edit and gallery buttons are exposed separately. This class attaches no
   * listeners, so click handling belongs to whoever shows the dialog.
   */
  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button galleryButton;

  /**
   * Nested binding whose root is the view under id headerLayout. It provides the close image and
   * the title.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  private DialogPhotoActionsBinding(@NonNull LinearLayout rootView, @NonNull Button cameraButton,
      @NonNull Button deleteButton, @NonNull Button editButton, @NonNull Button galleryButton,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull TextView message,
      @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.galleryButton = galleryButton;
    this.headerLayout = headerLayout;
    this.message = message;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoActionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields. That order decides which id the error names when
      // several are missing.
      id = R.id.cameraButton;
      Button cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // A header missing crossButton or title throws here, before message and negativeButton are
      // looked up.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      return new DialogPhotoActionsBinding((LinearLayout) rootView, cameraButton, deleteButton,
          editButton, galleryButton, binding_headerLayout, message, negativeButton);
    }
    // id is the first failed lookup. For example, if deleteButton and message are both missing,
    // only deleteButton is named, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
