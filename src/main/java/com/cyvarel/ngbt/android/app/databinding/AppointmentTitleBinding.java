/*
 * Binds appointment_title, a LinearLayout root with one TextView, appointmentTitle. inflate builds
 * the tree, and bind finds the title or throws a NullPointerException naming its id.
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

public final class AppointmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentTitle;

  private AppointmentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentTitle) {
    this.rootView = rootView;
    this.appointmentTitle = appointmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.appointment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing title breaks out of this block to the exception code with id still set.
    missingId: {
      id = R.id.appointmentTitle;
      TextView appointmentTitle = rootView.findViewById(id);
      if (appointmentTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AppointmentTitleBinding((LinearLayout) rootView, appointmentTitle);
    }
    // getResourceName gives a readable name such as package:id/appointmentTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
