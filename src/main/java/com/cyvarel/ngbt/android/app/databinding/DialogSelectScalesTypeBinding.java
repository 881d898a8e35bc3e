/*
 * Gives typed access to the views of the dialog_select_scales_type layout: a LinearLayout root
 * with a header, a message text and three buttons. Either inflate overload builds the view tree
 * and passes it to bind, or bind is called directly on a tree inflated elsewhere. bind finds each
 * required child by ID in a fixed order and builds the instance through the private constructor.
 * The result therefore has every field set to a view, or construction fails with an exception that
 * names the first missing view.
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

public final class DialogSelectScalesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allurionScalesButton;

  /**
   * Holds the nested binding made from the included header view rather than the raw View, so the
   * header is reached through its own binding type.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button weightGurusScalesButton;

  private DialogSelectScalesTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button allurionScalesButton, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull TextView message, @NonNull Button negativeButton,
      @NonNull Button weightGurusScalesButton) {
    this.rootView = rootView;
    this.allurionScalesButton = allurionScalesButton;
    this.headerLayout = headerLayout;
    this.message = message;
    this.negativeButton = negativeButton;
    this.weightGurusScalesButton = weightGurusScalesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectScalesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectScalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // stays false. With true, LayoutInflater would return the parent instead of the layout root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_select_scales_type, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectScalesTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labelled block
    // leaves id pointing at exactly the view that was not found.
    missingId: {
      id = R.id.allurionScalesButton;
      Button allurionScalesButton = rootView.findViewById(id);
      if (allurionScalesButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is built before the remaining checks. If a later view is missing, this
      // binding is discarded along with the failed call.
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

      id = R.id.weightGurusScalesButton;
      Button weightGurusScalesButton = rootView.findViewById(id);
      if (weightGurusScalesButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new DialogSelectScalesTypeBinding((LinearLayout) rootView, allurionScalesButton,
          binding_headerLayout, message, negativeButton, weightGurusScalesButton);
    }
    // For example, if only the message view is absent, the first two lookups succeed, id stays
    // R.id.message, and the thrown text ends with its resource name in package:type/entry form,
    // such as package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
