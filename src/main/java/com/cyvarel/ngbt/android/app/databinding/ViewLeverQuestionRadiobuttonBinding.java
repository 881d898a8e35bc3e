/*
 * Binding for view_lever_question_radiobutton, whose layout is a single ToggleableRadioButton; the
 * root is the only view exposed, and no children are looked up.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ToggleableRadioButton;

public final class ViewLeverQuestionRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ToggleableRadioButton rootView;

  private ViewLeverQuestionRadiobuttonBinding(@NonNull ToggleableRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleableRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeverQuestionRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeverQuestionRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; when attachToParent is true, the addView call below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_lever_question_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeverQuestionRadiobuttonBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would catch a null root, so it is rejected explicitly
    // with the argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ToggleableRadioButton throws ClassCastException here.
    return new ViewLeverQuestionRadiobuttonBinding((ToggleableRadioButton) rootView);
  }
}
