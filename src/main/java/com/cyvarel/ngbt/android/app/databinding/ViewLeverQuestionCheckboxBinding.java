/*
 * Binding for view_lever_question_checkbox, whose whole layout is one CheckBox; there are no child
 * lookups, and the root itself is the only view exposed.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewLeverQuestionCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ViewLeverQuestionCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeverQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeverQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching happens through addView
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_lever_question_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeverQuestionCheckboxBinding bind(@NonNull View rootView) {
    // Explicit check, since no findViewById call would otherwise fail on a null root; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox.
    return new ViewLeverQuestionCheckboxBinding((CheckBox) rootView);
  }
}
