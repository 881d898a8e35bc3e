/*
 * Binds the calendar event row: its ConstraintLayout root plus the date, time, noon and type texts
 * and two divider views. inflate builds the view tree unattached, adds it to a parent only if
 * asked, and hands the root to bind. bind resolves all six children by ID and stops at the first
 * one that is absent. The fields are final, so one binding stays tied to the view tree it was
 * built from.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView date;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView noon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView date, @NonNull View horizontalDivider,
      @NonNull TextView noon, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.date = date;
    this.horizontalDivider = horizontalDivider;
    this.noon = noon;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, from bottomDivider to type. If both date and type were absent,
      // the exception would name date only.
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.noon;
      TextView noon = rootView.findViewById(id);
      if (noon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCalendarEventBinding((ConstraintLayout) rootView, bottomDivider, date,
          horizontalDivider, noon, time, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
