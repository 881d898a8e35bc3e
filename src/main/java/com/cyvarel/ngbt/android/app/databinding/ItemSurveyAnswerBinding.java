/*
 * Wraps the survey answer row, a layout made of one CheckedTextView that serves as both the root
 * and checkedText. inflate delegates to bind, which only checks the root for null and casts it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemSurveyAnswerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedText;

  private ItemSurveyAnswerBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_survey_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyAnswerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without it a null root would yield a holder
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same view; any other root type throws ClassCastException.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new ItemSurveyAnswerBinding((CheckedTextView) rootView, checkedText);
  }
}
