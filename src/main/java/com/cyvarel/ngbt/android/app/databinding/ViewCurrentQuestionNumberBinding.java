/*
 * Binds the current question number view, a LinearLayout root holding three step text views and
 * four step line views. bind looks up all seven children and returns a holder only if every one
 * exists, and inflate produces the layout and hands it to bind. The line fields are typed as plain
 * View, so callers get no widget-specific methods for them.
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

public final class ViewCurrentQuestionNumberBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepEnd;

  @NonNull
  public final View stepEndLine;

  @NonNull
  public final TextView stepMiddle;

  @NonNull
  public final View stepMiddleEndLine;

  @NonNull
  public final View stepMiddleStartLine;

  @NonNull
  public final TextView stepStart;

  @NonNull
  public final View stepStartLine;

  private ViewCurrentQuestionNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepEnd, @NonNull View stepEndLine, @NonNull TextView stepMiddle,
      @NonNull View stepMiddleEndLine, @NonNull View stepMiddleStartLine,
      @NonNull TextView stepStart, @NonNull View stepStartLine) {
    this.rootView = rootView;
    this.stepEnd = stepEnd;
    this.stepEndLine = stepEndLine;
    this.stepMiddle = stepMiddle;
    this.stepMiddleEndLine = stepMiddleEndLine;
    this.stepMiddleStartLine = stepMiddleStartLine;
    this.stepStart = stepStart;
    this.stepStartLine = stepStartLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentQuestionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentQuestionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the LinearLayout root; with
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_current_question_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentQuestionNumberBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of field name, so if stepStart and stepEnd were both
    // missing, the message would name stepEnd, which is checked first.
    int id;
    missingId: {
      id = R.id.stepEnd;
      TextView stepEnd = rootView.findViewById(id);
      if (stepEnd == null) {
        break missingId;
      }

      id = R.id.stepEndLine;
      View stepEndLine = rootView.findViewById(id);
      if (stepEndLine == null) {
        break missingId;
      }

      id = R.id.stepMiddle;
      TextView stepMiddle = rootView.findViewById(id);
      if (stepMiddle == null) {
        break missingId;
      }

      id = R.id.stepMiddleEndLine;
      View stepMiddleEndLine = rootView.findViewById(id);
      if (stepMiddleEndLine == null) {
        break missingId;
      }

      // Because of that ordering, stepMiddleStartLine is checked after stepMiddleEndLine, so a
      // layout missing both middle lines reports stepMiddleEndLine.
      id = R.id.stepMiddleStartLine;
      View stepMiddleStartLine = rootView.findViewById(id);
      if (stepMiddleStartLine == null) {
        break missingId;
      }

      id = R.id.stepStart;
      TextView stepStart = rootView.findViewById(id);
      if (stepStart == null) {
        break missingId;
      }

      id = R.id.stepStartLine;
      View stepStartLine = rootView.findViewById(id);
      if (stepStartLine == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null; the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ViewCurrentQuestionNumberBinding((LinearLayout) rootView, stepEnd, stepEndLine,
          stepMiddle, stepMiddleEndLine, stepMiddleStartLine, stepStart, stepStartLine);
    }
    // id still holds the lookup that returned null, so the message reports that view's resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
