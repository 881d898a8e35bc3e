/*
 * Gives typed access to the two image views and two FrameLayouts of the view_video layout. The
 * inflate overloads create the layout and delegate to bind. bind looks up all four children by ID
 * under the given root and throws naming the first one missing. The private constructor stores
 * each reference once, so a binding exists only when every view was found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewVideoBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMuteOn;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final ImageView videoImageView;

  private ViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMuteOn,
      @NonNull FrameLayout publisherContainer, @NonNull FrameLayout subscriberContainer,
      @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.imgMuteOn = imgMuteOn;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only when attachToParent is true. A
    // null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The order imgMuteOn, publisherContainer, subscriberContainer, videoImageView decides which
    // ID is reported. For example, if both containers are absent, the message names
    // publisherContainer, because the break happens there before subscriberContainer is checked.
    missingId: {
      id = R.id.imgMuteOn;
      ImageView imgMuteOn = rootView.findViewById(id);
      if (imgMuteOn == null) {
        break missingId;
      }

      id = R.id.publisherContainer;
      FrameLayout publisherContainer = rootView.findViewById(id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.subscriberContainer;
      FrameLayout subscriberContainer = rootView.findViewById(id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = rootView.findViewById(id);
      if (videoImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four lookups succeed; another root type
      // throws ClassCastException here.
      return new ViewVideoBinding((RelativeLayout) rootView, imgMuteOn, publisherContainer,
          subscriberContainer, videoImageView);
    }
    // getResourceName maps the ID kept in id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
