/*
 * Binds the event date, time and duration layout, a LinearLayout of five TextViews (date, time,
 * noon, duration and duration unit), to typed fields. inflate inflates the layout and passes the
 * root to bind, which looks up each TextView in turn and either builds the binding or throws for
 * the first one missing.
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

public final class LayoutCalendarEventDateTimeDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationUnit;

  @NonNull
  public final TextView noon;

  @NonNull
  public final TextView time;

  private LayoutCalendarEventDateTimeDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView duration, @NonNull TextView durationUnit,
      @NonNull TextView noon, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.durationUnit = durationUnit;
    this.noon = noon;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventDateTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventDateTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_calendar_event_date_time_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventDateTimeDurationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in the order date, duration, durationUnit, noon, time, which decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationUnit;
      TextView durationUnit = rootView.findViewById(id);
      if (durationUnit == null) {
        break missingId;
      }

      id = R.id.noon;
      TextView noon = rootView.findViewById(id);
      if (noon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      // time is the last check, so passing it means all five fields are non-null, as their NonNull
      // annotations state.
      if (time == null) {
        break missingId;
      }

      return new LayoutCalendarEventDateTimeDurationBinding((LinearLayout) rootView, date, duration,
          durationUnit, noon, time);
    }
    // getResourceName gives the resource's readable name in package:type/entry form instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
