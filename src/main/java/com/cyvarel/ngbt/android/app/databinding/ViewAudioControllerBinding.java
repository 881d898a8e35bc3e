/*
 * Binds the audio controller view, a ConstraintLayout root with two ToggleImageButton children.
 * inflate creates the view hierarchy and passes it to bind, which resolves both buttons by id and
 * wraps them, together with the root, in a holder of final fields.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ToggleImageButton;

public final class ViewAudioControllerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleImageButton muteBtn;

  @NonNull
  public final ToggleImageButton videoOffBtn;

  private ViewAudioControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleImageButton muteBtn, @NonNull ToggleImageButton videoOffBtn) {
    this.rootView = rootView;
    this.muteBtn = muteBtn;
    this.videoOffBtn = videoOffBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below so bind always receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_audio_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioControllerBinding bind(@NonNull View rootView) {
    // muteBtn is looked up first, so if both buttons are absent the exception names muteBtn.
    int id;
    missingId: {
      id = R.id.muteBtn;
      ToggleImageButton muteBtn = rootView.findViewById(id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.videoOffBtn;
      ToggleImageButton videoOffBtn = rootView.findViewById(id);
      if (videoOffBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, so a root of another type throws
      // ClassCastException even though both buttons are present.
      return new ViewAudioControllerBinding((ConstraintLayout) rootView, muteBtn, videoOffBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
