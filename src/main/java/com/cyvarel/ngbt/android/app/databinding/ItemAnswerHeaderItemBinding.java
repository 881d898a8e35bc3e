/*
 * Binds the item_answer_header_item layout: a LinearLayout root with an instruction text and a
 * title text. Both inflate overloads route through bind, which looks up the two TextViews in order
 * and throws if either is absent, so the fields are never null.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemAnswerHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerInstruction;

  @NonNull
  public final TextView headerTitle;

  private ItemAnswerHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerInstruction, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerInstruction = headerInstruction;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_header_item, parent, false);
    // When attachToParent is true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // If the instruction view is found but the title is not, id holds the title's id when the
    // block is left, and the exception names the title.
    missingId: {
      id = R.id.headerInstruction;
      TextView headerInstruction = rootView.findViewById(id);
      if (headerInstruction == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ItemAnswerHeaderItemBinding((LinearLayout) rootView, headerInstruction,
          headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
