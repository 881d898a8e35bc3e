/*
 * Binds the spinner block layout, whose root LinearLayout is also exposed as languageLayout, to
 * typed references for the spinner and its title. Inflation passes the root to bind, which casts
 * it and looks up the two child views by id. It throws with the name of the first id it cannot
 * find.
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
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class LayoutSpinnerBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns, since bind assigns it from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final SpinnerLayout spinnerLayout;

  @NonNull
  public final TextView title;

  private LayoutSpinnerBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageLayout, @NonNull SpinnerLayout spinnerLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.languageLayout = languageLayout;
    this.spinnerLayout = spinnerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent here only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spinner_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBlockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No id lookup happens for this field, so it can never be the reported missing view; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout languageLayout = (LinearLayout) rootView;
      id = R.id.spinnerLayout;
      SpinnerLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSpinnerBlockBinding((LinearLayout) rootView, languageLayout, spinnerLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
