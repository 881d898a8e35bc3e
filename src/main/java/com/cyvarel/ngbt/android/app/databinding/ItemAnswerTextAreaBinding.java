/*
 * Binds the item_answer_text_area layout, giving typed access to its one EditTextRtl field inside
 * a LinearLayout root. Both inflate overloads finish in bind, which throws a NullPointerException
 * with the field's resource name when it is missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class ItemAnswerTextAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same textField id as the numbers-input layout; each binding searches only its own
   * tree, so the shared id does not mix them up.
   */
  @NonNull
  public final EditTextRtl textField;

  private ItemAnswerTextAreaBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextRtl textField) {
    this.rootView = rootView;
    this.textField = textField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.item_answer_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTextAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textField;
      EditTextRtl textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      return new ItemAnswerTextAreaBinding((LinearLayout) rootView, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
