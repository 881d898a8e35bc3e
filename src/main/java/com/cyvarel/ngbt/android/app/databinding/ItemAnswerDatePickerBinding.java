/*
 * Holds the two views of the item_answer_date_picker layout, a date text and a bottom divider,
 * under a ConstraintLayout root. inflate creates the layout and hands it to bind; bind checks for
 * each child by id in turn and builds the instance only when both are found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemAnswerDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only general view calls such as visibility and layout apply to it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateText;

  private ItemAnswerDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider first, then date text; if both are missing, the error names the divider,
    // since the block is left at the first failure.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; another root type throws
      // ClassCastException here even after every child was found.
      return new ItemAnswerDatePickerBinding((ConstraintLayout) rootView, bottomDivider, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
