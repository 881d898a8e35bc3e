/*
 * Binds the item_answer_dropdown layout, a LinearLayout root holding one SpinnerLayout of possible
 * answers. Callers inflate through either overload or bind an existing tree; bind returns only
 * when the spinner is present and otherwise throws a NullPointerException naming its resource.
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
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class ItemAnswerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerLayout possibleAnswersSpinner;

  private ItemAnswerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerLayout possibleAnswersSpinner) {
    this.rootView = rootView;
    this.possibleAnswersSpinner = possibleAnswersSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params, so those params are not set until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.possibleAnswersSpinner;
      // No cast is written because findViewById is generic in its return type; a view with this id
      // but of another type fails here with ClassCastException.
      SpinnerLayout possibleAnswersSpinner = rootView.findViewById(id);
      if (possibleAnswersSpinner == null) {
        break missingId;
      }

      return new ItemAnswerDropdownBinding((LinearLayout) rootView, possibleAnswersSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
