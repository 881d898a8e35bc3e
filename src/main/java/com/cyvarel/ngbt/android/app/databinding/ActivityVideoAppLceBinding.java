/*
 * Binds activity_video_app_lce, a FrameLayout root holding one child, contentView, which is bound
 * in turn as a full ActivityVideoAppointmentBinding. bind finds that child by id and passes it to
 * ActivityVideoAppointmentBinding.bind. All of that layout's required views must therefore be
 * present as well.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ActivityVideoAppLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityVideoAppointmentBinding contentView;

  private ActivityVideoAppLceBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityVideoAppointmentBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAppLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAppLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_app_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAppLceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind needs contentView to be a LinearLayout that holds all nine of its views.
      // If one is missing, that call's own NullPointerException propagates and names the inner id
      // rather than contentView.
      ActivityVideoAppointmentBinding binding_contentView = ActivityVideoAppointmentBinding.bind(contentView);

      return new ActivityVideoAppLceBinding((FrameLayout) rootView, binding_contentView);
    }
    // Reached only when contentView itself is absent, since exceptions from the nested bind never
    // come back into this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
