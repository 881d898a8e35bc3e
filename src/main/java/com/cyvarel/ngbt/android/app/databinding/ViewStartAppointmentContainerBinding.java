/*
 * Gives typed access to the button, logo and two text views of the
 * view_start_appointment_container layout. The inflate overloads create the layout and delegate to
 * bind. bind looks up all four children by ID under the given root and stops at the first one it
 * cannot find. Each reference is set once in the private constructor, so a returned binding always
 * has all four fields set.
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
import com.cyvarel.ngbt.android.app.view.button.ActionButton;

public final class ViewStartAppointmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonStart;

  @NonNull
  public final ImageView logoImgIndividual;

  @NonNull
  public final TextView tvStartIndividual;

  @NonNull
  public final TextView tvStartSoonIndividual;

  private ViewStartAppointmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonStart, @NonNull ImageView logoImgIndividual,
      @NonNull TextView tvStartIndividual, @NonNull TextView tvStartSoonIndividual) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.logoImgIndividual = logoImgIndividual;
    this.tvStartIndividual = tvStartIndividual;
    this.tvStartSoonIndividual = tvStartSoonIndividual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartAppointmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartAppointmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching. When attachToParent is true it is added to
    // parent afterwards, which means a null parent then fails at addView.
    View root = inflater.inflate(R.layout.view_start_appointment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartAppointmentContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The checks run in the order buttonStart, logoImgIndividual, tvStartIndividual,
    // tvStartSoonIndividual. For example, if the button and logo exist but tvStartIndividual does
    // not, id holds R.id.tvStartIndividual at the break and the last text view is never searched
    // for.
    missingId: {
      id = R.id.buttonStart;
      ActionButton buttonStart = rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.logoImgIndividual;
      ImageView logoImgIndividual = rootView.findViewById(id);
      if (logoImgIndividual == null) {
        break missingId;
      }

      id = R.id.tvStartIndividual;
      TextView tvStartIndividual = rootView.findViewById(id);
      if (tvStartIndividual == null) {
        break missingId;
      }

      id = R.id.tvStartSoonIndividual;
      TextView tvStartSoonIndividual = rootView.findViewById(id);
      if (tvStartSoonIndividual == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a root of the wrong type, which raises ClassCastException here.
      return new ViewStartAppointmentContainerBinding((ConstraintLayout) rootView, buttonStart,
          logoImgIndividual, tvStartIndividual, tvStartSoonIndividual);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
