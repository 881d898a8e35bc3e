/*
 * Binds the fragment_video_appointment_lce layout, which has no identified children, so the
 * binding holds only its LinearLayout root. inflate inflates the layout and calls bind, which
 * null-checks and casts that root.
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

/**
 * Binding for {@code fragment_video_appointment_lce}
 */
@SuppressWarnings("all")
public final class FragmentVideoAppointmentLceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentVideoAppointmentLceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAppointmentLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAppointmentLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind receives the layout's own LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_video_appointment_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAppointmentLceBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to dereference rootView, and casting null would
    // succeed, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentVideoAppointmentLceBinding((LinearLayout) rootView);
  }
}
