/*
 * Binds the item_answer_numbers_input layout: an instructions title, an EditTextRtl text field and
 * a text view for the field's error, all inside a LinearLayout root. Instances come only from
 * bind, reached directly or through inflate, and bind requires all three children, checking them
 * in that order. The fields are final, so a binding always refers to the views of the one tree it
 * was built from.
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
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class ItemAnswerNumbersInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsTitle;

  @NonNull
  public final EditTextRtl textField;

  /**
   * A view of its own, apart from the text field; bind requires it to exist, but nothing in this
   * class sets its text or visibility.
   */
  @NonNull
  public final TextView textFieldError;

  private ItemAnswerNumbersInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsTitle, @NonNull EditTextRtl textField,
      @NonNull TextView textFieldError) {
    this.rootView = rootView;
    this.instructionsTitle = instructionsTitle;
    this.textField = textField;
    this.textFieldError = textFieldError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerNumbersInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerNumbersInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_numbers_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerNumbersInputBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout holding the title and the error view but no text field fails at the second
    // lookup, and the message names textField, not textFieldError.
    missingId: {
      id = R.id.instructionsTitle;
      TextView instructionsTitle = rootView.findViewById(id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.textField;
      EditTextRtl textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textFieldError;
      TextView textFieldError = rootView.findViewById(id);
      if (textFieldError == null) {
        break missingId;
      }

      return new ItemAnswerNumbersInputBinding((LinearLayout) rootView, instructionsTitle, textField,
          textFieldError);
    }
    // The name is built only on this failure path, so successful binds do plain id lookups and
    // nothing more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
