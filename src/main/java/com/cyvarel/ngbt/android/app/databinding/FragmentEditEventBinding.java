/*
 * Binds the fragment_edit_event layout, whose root is a RelativeLayout, to typed fields: plain
 * views such as a phone validation view and two buttons, plus five nested bindings for included
 * layouts. inflate builds the tree and passes it to bind. bind walks the ids in field order, wraps
 * each included view in its own binding as soon as it is found, and returns the instance only when
 * every view is present. A missing view ends in a NullPointerException whose message carries that
 * view's resource name. The root serves both as the result of getRoot and as contentView.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.validation.content.PhoneValidationView;

public final class FragmentEditEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each included layout is held as its own binding, so its children are reached through that
   * binding rather than by id from the root.
   */
  @NonNull
  public final AppointmentDateAndCallTypeBinding appointmentDateAndCallType;

  @NonNull
  public final PhoneValidationView appointmentPhone;

  @NonNull
  public final TextView appointmentPhoneTitle;

  @NonNull
  public final AppointmentTitleBinding appointmentTitle;

  @NonNull
  public final ContentCommunicationSwitchblockBinding contentCommunicationSwitchblock;

  /**
   * The same object as rootView, which bind takes directly from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LayoutAppointmentHeaderBinding layoutAppointmentHeader;

  @NonNull
  public final Button rescheduleButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final UserDetailHeaderBinding userDetailHeader;

  /**
   * Called only by bind, after every lookup has succeeded.
   */
  private FragmentEditEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppointmentDateAndCallTypeBinding appointmentDateAndCallType,
      @NonNull PhoneValidationView appointmentPhone, @NonNull TextView appointmentPhoneTitle,
      @NonNull AppointmentTitleBinding appointmentTitle,
      @NonNull ContentCommunicationSwitchblockBinding contentCommunicationSwitchblock,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout descriptionLayout,
      @NonNull LayoutAppointmentHeaderBinding layoutAppointmentHeader,
      @NonNull Button rescheduleButton, @NonNull Button saveButton,
      @NonNull UserDetailHeaderBinding userDetailHeader) {
    this.rootView = rootView;
    this.appointmentDateAndCallType = appointmentDateAndCallType;
    this.appointmentPhone = appointmentPhone;
    this.appointmentPhoneTitle = appointmentPhoneTitle;
    this.appointmentTitle = appointmentTitle;
    this.contentCommunicationSwitchblock = contentCommunicationSwitchblock;
    this.contentView = contentView;
    this.descriptionLayout = descriptionLayout;
    this.layoutAppointmentHeader = layoutAppointmentHeader;
    this.rescheduleButton = rescheduleButton;
    this.saveButton = saveButton;
    this.userDetailHeader = userDetailHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so bind receives the bare layout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_event, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Included layouts are found under underscore ids such as appointment_date_and_call_type,
      // while the fields use camel-case names.
      id = R.id.appointment_date_and_call_type;
      View appointmentDateAndCallType = rootView.findViewById(id);
      if (appointmentDateAndCallType == null) {
        break missingId;
      }
      // The included root is passed to its binding's bind right after the null check. A later
      // failed lookup still throws, and the nested bindings already built are discarded.
      AppointmentDateAndCallTypeBinding binding_appointmentDateAndCallType = AppointmentDateAndCallTypeBinding.bind(appointmentDateAndCallType);

      id = R.id.appointmentPhone;
      PhoneValidationView appointmentPhone = rootView.findViewById(id);
      if (appointmentPhone == null) {
        break missingId;
      }

      id = R.id.appointmentPhoneTitle;
      TextView appointmentPhoneTitle = rootView.findViewById(id);
      if (appointmentPhoneTitle == null) {
        break missingId;
      }

      id = R.id.appointment_title;
      View appointmentTitle = rootView.findViewById(id);
      if (appointmentTitle == null) {
        break missingId;
      }
      AppointmentTitleBinding binding_appointmentTitle = AppointmentTitleBinding.bind(appointmentTitle);

      id = R.id.content_communication_switchblock;
      View contentCommunicationSwitchblock = rootView.findViewById(id);
      if (contentCommunicationSwitchblock == null) {
        break missingId;
      }
      ContentCommunicationSwitchblockBinding binding_contentCommunicationSwitchblock = ContentCommunicationSwitchblockBinding.bind(contentCommunicationSwitchblock);

      // No lookup here: the root itself is contentView, cast to RelativeLayout.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.layout_appointment_header;
      View layoutAppointmentHeader = rootView.findViewById(id);
      if (layoutAppointmentHeader == null) {
        break missingId;
      }
      LayoutAppointmentHeaderBinding binding_layoutAppointmentHeader = LayoutAppointmentHeaderBinding.bind(layoutAppointmentHeader);

      id = R.id.rescheduleButton;
      Button rescheduleButton = rootView.findViewById(id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The last lookup. If user_detail_header is missing, id still holds R.id.user_detail_header
      // for the message, and the four nested bindings built earlier are dropped.
      id = R.id.user_detail_header;
      View userDetailHeader = rootView.findViewById(id);
      if (userDetailHeader == null) {
        break missingId;
      }
      UserDetailHeaderBinding binding_userDetailHeader = UserDetailHeaderBinding.bind(userDetailHeader);

      return new FragmentEditEventBinding((RelativeLayout) rootView,
          binding_appointmentDateAndCallType, appointmentPhone, appointmentPhoneTitle,
          binding_appointmentTitle, binding_contentCommunicationSwitchblock, contentView,
          descriptionLayout, binding_layoutAppointmentHeader, rescheduleButton, saveButton,
          binding_userDetailHeader);
    }
    // Reached only through a break, this turns the id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
