/*
 * Binds the procedure-type spinner item layout, whose root is a single TextView with no child
 * fields. inflate creates the view from the layout resource, and bind checks it for null and casts
 * it, so getRoot is the only access to the text.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class SpinnerItemProcedureTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemProcedureTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemProcedureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemProcedureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attachToParent true with a null parent fails
    // when the view is added.
    View root = inflater.inflate(R.layout.spinner_item_procedure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemProcedureTypeBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView", since no lookup runs that would fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerItemProcedureTypeBinding((TextView) rootView);
  }
}
