/*
 * Binds appointment_date_and_call_type: four TextViews for date, duration, meridian and time under
 * a ConstraintLayout root, plus two included buttons. The buttons are bound through
 * ButtonPhoneChatBinding and ButtonVideoChatBinding. bind checks the six ids in field order and
 * turns each button view into its nested binding as soon as it is found. It constructs the binding
 * only when all six succeed; otherwise the first missing id is named in a NullPointerException.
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

public final class AppointmentDateAndCallTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentDuration;

  @NonNull
  public final TextView appointmentMeridian;

  @NonNull
  public final TextView appointmentTime;

  /**
   * Holds the nested binding for the phone button view, not the view itself; the same applies to
   * videoChatButton.
   */
  @NonNull
  public final ButtonPhoneChatBinding phoneChatButton;

  @NonNull
  public final ButtonVideoChatBinding videoChatButton;

  private AppointmentDateAndCallTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentDuration,
      @NonNull TextView appointmentMeridian, @NonNull TextView appointmentTime,
      @NonNull ButtonPhoneChatBinding phoneChatButton,
      @NonNull ButtonVideoChatBinding videoChatButton) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentDuration = appointmentDuration;
    this.appointmentMeridian = appointmentMeridian;
    this.appointmentTime = appointmentTime;
    this.phoneChatButton = phoneChatButton;
    this.videoChatButton = videoChatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDateAndCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDateAndCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_date_and_call_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDateAndCallTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order matters. If appointmentTime and phoneChatButton are both absent, only
    // appointmentTime is named, because the block breaks there first.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = rootView.findViewById(id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentDuration;
      TextView appointmentDuration = rootView.findViewById(id);
      if (appointmentDuration == null) {
        break missingId;
      }

      id = R.id.appointmentMeridian;
      TextView appointmentMeridian = rootView.findViewById(id);
      if (appointmentMeridian == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = rootView.findViewById(id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.phoneChatButton;
      View phoneChatButton = rootView.findViewById(id);
      if (phoneChatButton == null) {
        break missingId;
      }
      // This nested bind runs before videoChatButton is looked up. An exception from it therefore
      // propagates even when videoChatButton is also missing.
      ButtonPhoneChatBinding binding_phoneChatButton = ButtonPhoneChatBinding.bind(phoneChatButton);

      id = R.id.videoChatButton;
      View videoChatButton = rootView.findViewById(id);
      if (videoChatButton == null) {
        break missingId;
      }
      // Exceptions from this nested bind also leave the method directly and do not pass through
      // the message code below.
      ButtonVideoChatBinding binding_videoChatButton = ButtonVideoChatBinding.bind(videoChatButton);

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new AppointmentDateAndCallTypeBinding((ConstraintLayout) rootView, appointmentDate,
          appointmentDuration, appointmentMeridian, appointmentTime, binding_phoneChatButton,
          binding_videoChatButton);
    }
    // Reached only through a break; the message ends with a name such as
    // package:id/videoChatButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
