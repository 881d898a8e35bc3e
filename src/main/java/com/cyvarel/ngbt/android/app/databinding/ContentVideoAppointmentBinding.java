/*
 * Builds the content_video_appointment layout and wraps it. The wrapper holds a RelativeLayout
 * root, that same root again as contentView, and six child sub-layouts, each held as its own
 * binding. bind finds each sub-layout's view by id and at once passes it to that sub-layout's
 * bind. The resulting binding objects are stored, not the raw views. The first absent id stops the
 * process with a NullPointerException naming it. Because each nested bind runs right after its
 * lookup, a failure in an earlier sub-layout escapes before later ids are checked.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentVideoAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding made from the view found under audioControlLayout. Its children are reached
   * through this object.
   */
  @NonNull
  public final ViewAudioControllerBinding audioControlLayout;

  /**
   * contentView is not looked up by id. It is the root itself, so it and getRoot() always return
   * the same object.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ViewFinishVideoContainerBinding finishVideoContainer;

  @NonNull
  public final ViewStartAppointmentContainerBinding startAppointmentBtnContainer;

  @NonNull
  public final ViewStubContainerBinding stubContainer;

  @NonNull
  public final ViewVideoBinding videoContainer;

  @NonNull
  public final ViewVideoControllerBinding videoControlLayout;

  private ContentVideoAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewAudioControllerBinding audioControlLayout,
      @NonNull RelativeLayout contentView,
      @NonNull ViewFinishVideoContainerBinding finishVideoContainer,
      @NonNull ViewStartAppointmentContainerBinding startAppointmentBtnContainer,
      @NonNull ViewStubContainerBinding stubContainer,
      @NonNull ViewVideoBinding videoContainer,
      @NonNull ViewVideoControllerBinding videoControlLayout) {
    this.rootView = rootView;
    this.audioControlLayout = audioControlLayout;
    this.contentView = contentView;
    this.finishVideoContainer = finishVideoContainer;
    this.startAppointmentBtnContainer = startAppointmentBtnContainer;
    this.stubContainer = stubContainer;
    this.videoContainer = videoContainer;
    this.videoControlLayout = videoControlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens through addView, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.content_video_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The order is audioControlLayout, then the root cast for contentView, then
    // finishVideoContainer, startAppointmentBtnContainer, stubContainer, videoContainer and
    // videoControlLayout. If, say, stubContainer is missing, three nested binds have already run,
    // and id is R.id.stubContainer when the block is left.
    missingId: {
      id = R.id.audioControlLayout;
      View audioControlLayout = rootView.findViewById(id);
      if (audioControlLayout == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. An exception it throws propagates from here,
      // and the id-based message below is never built.
      ViewAudioControllerBinding binding_audioControlLayout = ViewAudioControllerBinding.bind(audioControlLayout);

      // This cast happens second, not last, so a root that is not a RelativeLayout fails with
      // ClassCastException after audioControlLayout is found but before the remaining ids are
      // checked.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.finishVideoContainer;
      View finishVideoContainer = rootView.findViewById(id);
      if (finishVideoContainer == null) {
        break missingId;
      }
      ViewFinishVideoContainerBinding binding_finishVideoContainer = ViewFinishVideoContainerBinding.bind(finishVideoContainer);

      id = R.id.startAppointmentBtnContainer;
      View startAppointmentBtnContainer = rootView.findViewById(id);
      if (startAppointmentBtnContainer == null) {
        break missingId;
      }
      ViewStartAppointmentContainerBinding binding_startAppointmentBtnContainer = ViewStartAppointmentContainerBinding.bind(startAppointmentBtnContainer);

      id = R.id.stubContainer;
      View stubContainer = rootView.findViewById(id);
      if (stubContainer == null) {
        break missingId;
      }
      ViewStubContainerBinding binding_stubContainer = ViewStubContainerBinding.bind(stubContainer);

      id = R.id.videoContainer;
      View videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }
      ViewVideoBinding binding_videoContainer = ViewVideoBinding.bind(videoContainer);

      id = R.id.videoControlLayout;
      View videoControlLayout = rootView.findViewById(id);
      if (videoControlLayout == null) {
        break missingId;
      }
      ViewVideoControllerBinding binding_videoControlLayout = ViewVideoControllerBinding.bind(videoControlLayout);

      return new ContentVideoAppointmentBinding((RelativeLayout) rootView,
          binding_audioControlLayout, contentView, binding_finishVideoContainer,
          binding_startAppointmentBtnContainer, binding_stubContainer,
          binding_videoContainer, binding_videoControlLayout);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
