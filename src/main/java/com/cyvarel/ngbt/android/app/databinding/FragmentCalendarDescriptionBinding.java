/*
 * Gives typed access to the calendar event description layout: a ScrollView root with a title,
 * description text, a register button and four included sub-layouts. bind looks up each child in a
 * fixed order. Included layouts are first found as plain views and then wrapped by their own
 * binding classes, so their fields expose nested bindings instead of views. Any missing child
 * stops the lookups and raises a NullPointerException naming its id. The binding is built only
 * when all seven children are present.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentCalendarDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the nested binding for the included appointment_title layout, not a view.
   */
  @NonNull
  public final AppointmentTitleBinding appointmentTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LayoutCalendarEventConsultantInfoBinding layoutCalendarEventConsultantInfo;

  @NonNull
  public final LayoutCalendarEventDateTimeDurationBinding layoutCalendarEventDateTimeDuration;

  @NonNull
  public final LayoutCalendarEventInfoBinding layoutCalendarEventInfo;

  @NonNull
  public final Button registerButton;

  /**
   * Only bind calls this private constructor, after all seven children have been found and the
   * four includes wrapped.
   */
  private FragmentCalendarDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull AppointmentTitleBinding appointmentTitle, @NonNull TextView description,
      @NonNull TextView descriptionTitle,
      @NonNull LayoutCalendarEventConsultantInfoBinding layoutCalendarEventConsultantInfo,
      @NonNull LayoutCalendarEventDateTimeDurationBinding layoutCalendarEventDateTimeDuration,
      @NonNull LayoutCalendarEventInfoBinding layoutCalendarEventInfo,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.appointmentTitle = appointmentTitle;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.layoutCalendarEventConsultantInfo = layoutCalendarEventConsultantInfo;
    this.layoutCalendarEventDateTimeDuration = layoutCalendarEventDateTimeDuration;
    this.layoutCalendarEventInfo = layoutCalendarEventInfo;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Include ids use underscores, such as appointment_title, while plain views use camelCase
      // ids such as descriptionTitle; the field names are camelCase in both cases.
      id = R.id.appointment_title;
      View appointmentTitle = rootView.findViewById(R.id.appointment_title);
      if (appointmentTitle == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found; the plain view is needed only to build its
      // binding.
      AppointmentTitleBinding binding_appointmentTitle = AppointmentTitleBinding.bind(appointmentTitle);

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = rootView.findViewById(R.id.descriptionTitle);
      if (descriptionTitle == null) {
        break missingId;
      }

      // Follows the same pattern as the title: set id, find the include root, break if absent,
      // then wrap it.
      id = R.id.layout_calendar_event_consultant_info;
      View layoutCalendarEventConsultantInfo = rootView.findViewById(R.id.layout_calendar_event_consultant_info);
      if (layoutCalendarEventConsultantInfo == null) {
        break missingId;
      }
      LayoutCalendarEventConsultantInfoBinding binding_layoutCalendarEventConsultantInfo = LayoutCalendarEventConsultantInfoBinding.bind(layoutCalendarEventConsultantInfo);

      id = R.id.layout_calendar_event_date_time_duration;
      View layoutCalendarEventDateTimeDuration = rootView.findViewById(R.id.layout_calendar_event_date_time_duration);
      if (layoutCalendarEventDateTimeDuration == null) {
        break missingId;
      }
      LayoutCalendarEventDateTimeDurationBinding binding_layoutCalendarEventDateTimeDuration = LayoutCalendarEventDateTimeDurationBinding.bind(layoutCalendarEventDateTimeDuration);

      id = R.id.layout_calendar_event_info;
      View layoutCalendarEventInfo = rootView.findViewById(R.id.layout_calendar_event_info);
      if (layoutCalendarEventInfo == null) {
        break missingId;
      }
      LayoutCalendarEventInfoBinding binding_layoutCalendarEventInfo = LayoutCalendarEventInfoBinding.bind(layoutCalendarEventInfo);

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(R.id.registerButton);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a different root type throws ClassCastException.
      return new FragmentCalendarDescriptionBinding((ScrollView) rootView, binding_appointmentTitle,
          description, descriptionTitle, binding_layoutCalendarEventConsultantInfo,
          binding_layoutCalendarEventDateTimeDuration, binding_layoutCalendarEventInfo,
          registerButton);
    }
    // id still holds the first child that was not found; for example, it is R.id.registerButton if
    // only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
