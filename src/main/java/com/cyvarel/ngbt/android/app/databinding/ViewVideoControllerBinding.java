/*
 * Gives typed access to the progress bar, buttons and text views of the view_video_controller
 * layout. Both inflate overloads create the layout and call bind. bind finds seven children by ID
 * in a fixed order and throws naming the first absent one. It then reuses the root itself as
 * videoControlLayout. All references are set once in the private constructor, so a returned
 * binding has every field non-null.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ToggleImageButton;
import com.cyvarel.ngbt.android.app.view.text.NotificationTextView;

public final class ViewVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar durationProgress;

  @NonNull
  public final ToggleImageButton endCallBtn;

  @NonNull
  public final NotificationTextView notificationText;

  @NonNull
  public final ToggleImageButton screenRotateBtn;

  @NonNull
  public final TextView timeLeftTextView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTime;

  /**
   * Not found by ID: bind assigns the root view cast to ConstraintLayout. This field and getRoot
   * therefore always return one and the same view.
   */
  @NonNull
  public final ConstraintLayout videoControlLayout;

  private ViewVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar durationProgress, @NonNull ToggleImageButton endCallBtn,
      @NonNull NotificationTextView notificationText, @NonNull ToggleImageButton screenRotateBtn,
      @NonNull TextView timeLeftTextView, @NonNull TextView tvLive, @NonNull TextView tvTime,
      @NonNull ConstraintLayout videoControlLayout) {
    this.rootView = rootView;
    this.durationProgress = durationProgress;
    this.endCallBtn = endCallBtn;
    this.notificationText = notificationText;
    this.screenRotateBtn = screenRotateBtn;
    this.timeLeftTextView = timeLeftTextView;
    this.tvLive = tvLive;
    this.tvTime = tvTime;
    this.videoControlLayout = videoControlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params from parent
    // without attaching it. Attaching happens in its own step below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The seven lookups run from durationProgress to tvTime, and only the first missing view is
    // reported. For example, if every view up to screenRotateBtn is found but timeLeftTextView is
    // not, the break leaves id at R.id.timeLeftTextView and tvLive and tvTime are never searched
    // for.
    missingId: {
      id = R.id.durationProgress;
      ProgressBar durationProgress = rootView.findViewById(id);
      if (durationProgress == null) {
        break missingId;
      }

      id = R.id.endCallBtn;
      ToggleImageButton endCallBtn = rootView.findViewById(id);
      if (endCallBtn == null) {
        break missingId;
      }

      id = R.id.notificationText;
      NotificationTextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.screenRotateBtn;
      ToggleImageButton screenRotateBtn = rootView.findViewById(id);
      if (screenRotateBtn == null) {
        break missingId;
      }

      id = R.id.timeLeftTextView;
      TextView timeLeftTextView = rootView.findViewById(id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a missing child is reported before
      // a root of the wrong type. The wrong type raises ClassCastException here.
      ConstraintLayout videoControlLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as videoControlLayout, which keeps
      // getRoot and the public field pointing at the same ConstraintLayout.
      return new ViewVideoControllerBinding((ConstraintLayout) rootView, durationProgress,
          endCallBtn, notificationText, screenRotateBtn, timeLeftTextView, tvLive, tvTime,
          videoControlLayout);
    }
    // getResourceName gives the "package:type/entry" name of the first missing ID, so the message
    // identifies which of the seven views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
