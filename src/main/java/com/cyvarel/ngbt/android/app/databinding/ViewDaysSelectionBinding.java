/*
 * Holds typed references to the views of the view_days_selection layout: a LinearLayout root with
 * a days container, an everyDay DayView and a label. Either inflate overload creates the layout
 * and passes its root to bind. bind finds each child by id and fails fast with the missing view's
 * resource name. Callers then reach the children through the public final fields.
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
import com.cyvarel.ngbt.android.app.view.goals.DayView;

public final class ViewDaysSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final DayView everyDay;

  @NonNull
  public final TextView label;

  private ViewDaysSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout days,
      @NonNull DayView everyDay, @NonNull TextView label) {
    this.rootView = rootView;
    this.days = days;
    this.everyDay = everyDay;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaysSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaysSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params for the root,
    // and the explicit addView below does the attaching. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_days_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaysSelectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.days;
      LinearLayout days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.everyDay;
      DayView everyDay = rootView.findViewById(id);
      if (everyDay == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException here, even
      // after all three children were found.
      return new ViewDaysSelectionBinding((LinearLayout) rootView, days, everyDay, label);
    }
    // Reached only through a break, with id still naming the first view not found; lookups run in
    // the order days, everyDay, label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
