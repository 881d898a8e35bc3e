/*
 * Binds the item_answer_with_input layout: a CheckedTextView answer option, a custom EditTextRtl
 * input, a LinearLayout container and an error text, all under a LinearLayout root. bind looks up
 * the four children in a fixed order (checked text, input, container, error) and builds the
 * binding only when every one is present. Because findViewById searches the whole tree from the
 * root, each view is found wherever it sits below the root.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class ItemAnswerWithInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final EditTextRtl customInput;

  @NonNull
  public final LinearLayout customInputContainer;

  @NonNull
  public final TextView customInputError;

  private ItemAnswerWithInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkedText, @NonNull EditTextRtl customInput,
      @NonNull LinearLayout customInputContainer, @NonNull TextView customInputError) {
    this.rootView = rootView;
    this.checkedText = checkedText;
    this.customInput = customInput;
    this.customInputContainer = customInputContainer;
    this.customInputError = customInputError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerWithInputBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only customInputError were missing, the three earlier lookups succeed, id ends
    // as R.id.customInputError, and the exception names that view.
    missingId: {
      id = R.id.checkedText;
      CheckedTextView checkedText = rootView.findViewById(id);
      if (checkedText == null) {
        break missingId;
      }

      id = R.id.customInput;
      EditTextRtl customInput = rootView.findViewById(id);
      if (customInput == null) {
        break missingId;
      }

      id = R.id.customInputContainer;
      LinearLayout customInputContainer = rootView.findViewById(id);
      if (customInputContainer == null) {
        break missingId;
      }

      id = R.id.customInputError;
      TextView customInputError = rootView.findViewById(id);
      if (customInputError == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the container is a LinearLayout
      // like the root, so swapping those two would still compile but bind the wrong views.
      return new ItemAnswerWithInputBinding((LinearLayout) rootView, checkedText, customInput,
          customInputContainer, customInputError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
