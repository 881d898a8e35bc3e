/*
 * Wraps container_switch_block_appointment_type, whose only exposed view is its LinearLayout root.
 * inflate creates that root detached and adds it to a parent when asked. bind casts it without any
 * id lookups, so the binding is simply a typed handle on the container.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContainerSwitchBlockAppointmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerSwitchBlockAppointmentTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSwitchBlockAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSwitchBlockAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only through addView, so a true attachToParent with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.container_switch_block_appointment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSwitchBlockAppointmentTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException.
    return new ContainerSwitchBlockAppointmentTypeBinding((LinearLayout) rootView);
  }
}
