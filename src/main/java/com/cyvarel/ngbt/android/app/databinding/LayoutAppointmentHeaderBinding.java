/*
 * Binds the appointment header layout, a ConstraintLayout with a close button image, an event
 * label image and header text, to typed fields. inflate inflates the layout and passes its root to
 * bind, which checks the three child views in order and fails on the first missing ID.
 * headerLayout is the root itself rather than a child, so it and getRoot return the same object.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView eventLabelImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerText;

  private LayoutAppointmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView eventLabelImage,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.eventLabelImage = eventLabelImage;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_appointment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Checks run in the order closeButton, eventLabelImage, headerText, so if both image views are
    // absent only closeButton is reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.eventLabelImage;
      ImageView eventLabelImage = rootView.findViewById(id);
      if (eventLabelImage == null) {
        break missingId;
      }

      // No lookup is needed because the root view doubles as headerLayout, so this step cannot
      // fail and leaves id unchanged.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      return new LayoutAppointmentHeaderBinding((ConstraintLayout) rootView, closeButton,
          eventLabelImage, headerLayout, headerText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
