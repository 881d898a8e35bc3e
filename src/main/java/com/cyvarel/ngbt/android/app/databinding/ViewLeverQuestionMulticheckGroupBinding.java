/*
 * Typed access to view_lever_question_multicheck_group: a LinearLayout root holding a question
 * text and a GridLayout named checkBoxesGroup. The inflate overloads create the layout, attach it
 * to a parent only when asked, and pass the root to bind. bind finds checkBoxesGroup, then
 * leverQuestionText, and throws on the first one absent, reporting its resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewLeverQuestionMulticheckGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout checkBoxesGroup;

  @NonNull
  public final TextView leverQuestionText;

  private ViewLeverQuestionMulticheckGroupBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout checkBoxesGroup, @NonNull TextView leverQuestionText) {
    this.rootView = rootView;
    this.checkBoxesGroup = checkBoxesGroup;
    this.leverQuestionText = leverQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeverQuestionMulticheckGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeverQuestionMulticheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_lever_question_multicheck_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeverQuestionMulticheckGroupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBoxesGroup;
      GridLayout checkBoxesGroup = rootView.findViewById(id);
      if (checkBoxesGroup == null) {
        break missingId;
      }

      id = R.id.leverQuestionText;
      TextView leverQuestionText = rootView.findViewById(id);
      if (leverQuestionText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException after both
      // lookups succeed.
      return new ViewLeverQuestionMulticheckGroupBinding((LinearLayout) rootView, checkBoxesGroup,
          leverQuestionText);
    }
    // Example: if checkBoxesGroup is missing, the block breaks at once and leverQuestionText is
    // never looked up, so only the group's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
