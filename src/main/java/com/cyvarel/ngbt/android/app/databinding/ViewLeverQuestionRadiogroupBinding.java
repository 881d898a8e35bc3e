/*
 * Typed access to view_lever_question_radiogroup: a LinearLayout root with a question text and a
 * RadioGroup. The inflate overloads inflate the layout, add it to a parent only when
 * attachToParent is set, and pass the root to bind. bind finds leverQuestionText, then
 * radioButtonsGroup, and throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewLeverQuestionRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leverQuestionText;

  @NonNull
  public final RadioGroup radioButtonsGroup;

  private ViewLeverQuestionRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leverQuestionText, @NonNull RadioGroup radioButtonsGroup) {
    this.rootView = rootView;
    this.leverQuestionText = leverQuestionText;
    this.radioButtonsGroup = radioButtonsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeverQuestionRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeverQuestionRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so parent only supplies layout params; the explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lever_question_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeverQuestionRadiogroupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.leverQuestionText;
      TextView leverQuestionText = rootView.findViewById(id);
      if (leverQuestionText == null) {
        break missingId;
      }

      id = R.id.radioButtonsGroup;
      RadioGroup radioButtonsGroup = rootView.findViewById(id);
      if (radioButtonsGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown after both children
      // were found.
      return new ViewLeverQuestionRadiogroupBinding((LinearLayout) rootView, leverQuestionText,
          radioButtonsGroup);
    }
    // Example: a root with leverQuestionText but no radioButtonsGroup leaves id at
    // R.id.radioButtonsGroup, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
