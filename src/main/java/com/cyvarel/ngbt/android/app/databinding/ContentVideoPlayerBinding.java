/*
 * Builds the content_video_player layout and wraps it. The wrapper holds a ConstraintLayout root
 * and ten required children: containers, text and image views, a progress bar and an ExoPlayer
 * SimpleExoPlayerView. Both inflate overloads hand the new root to bind. bind resolves each child
 * by id in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException carrying that id's resource name, so no instance ever exists with a null
 * field. The fields are final and keep the same view references for the object's whole life.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.cyvarel.ngbt.android.app.R;

public final class ContentVideoPlayerBinding implements ViewBinding {
  /**
   * The root reaches this type through a cast done only after all ten lookups succeed, so a wrong
   * root class is reported as ClassCastException, and only when no child is missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bufferingProgressContainer;

  @NonNull
  public final TextView bufferingText;

  @NonNull
  public final TextView congratulations;

  @NonNull
  public final ImageView consultantPhoto;

  @NonNull
  public final FrameLayout playerContainerView;

  /**
   * This is ExoPlayer's SimpleExoPlayerView as found in the layout. No player is attached here, so
   * callers must set one before playback.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView stubImageView;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final FrameLayout videoDetailsContainer;

  /**
   * The constructor is private, so instances come only from bind, which passes in views already
   * checked for null. The NonNull field contracts therefore hold for every instance.
   */
  private ContentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bufferingProgressContainer, @NonNull TextView bufferingText,
      @NonNull TextView congratulations, @NonNull ImageView consultantPhoto,
      @NonNull FrameLayout playerContainerView, @NonNull SimpleExoPlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ImageView stubImageView,
      @NonNull TextView stubText, @NonNull FrameLayout videoDetailsContainer) {
    this.rootView = rootView;
    this.bufferingProgressContainer = bufferingProgressContainer;
    this.bufferingText = bufferingText;
    this.congratulations = congratulations;
    this.consultantPhoto = consultantPhoto;
    this.playerContainerView = playerContainerView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.stubImageView = stubImageView;
    this.stubText = stubText;
    this.videoDetailsContainer = videoDetailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams for the root. The root's layout
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only helps the inflater build LayoutParams. Attaching
    // is handled by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Ten lookups run in declaration order, from bufferingProgressContainer to
    // videoDetailsContainer. A break keeps id at the first null result and skips the rest. For
    // example, with playerView and stubText both absent, the five earlier lookups pass, id becomes
    // R.id.playerView, and stubText is never reached.
    missingId: {
      id = R.id.bufferingProgressContainer;
      LinearLayout bufferingProgressContainer = rootView.findViewById(id);
      if (bufferingProgressContainer == null) {
        break missingId;
      }

      id = R.id.bufferingText;
      TextView bufferingText = rootView.findViewById(id);
      if (bufferingText == null) {
        break missingId;
      }

      id = R.id.congratulations;
      TextView congratulations = rootView.findViewById(id);
      if (congratulations == null) {
        break missingId;
      }

      id = R.id.consultantPhoto;
      ImageView consultantPhoto = rootView.findViewById(id);
      if (consultantPhoto == null) {
        break missingId;
      }

      id = R.id.playerContainerView;
      FrameLayout playerContainerView = rootView.findViewById(id);
      if (playerContainerView == null) {
        break missingId;
      }

      id = R.id.playerView;
      // findViewById is generic, so the type check happens at this assignment. A view with this id
      // that is not a SimpleExoPlayerView fails with ClassCastException here rather than reaching
      // the null check.
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stubImageView;
      ImageView stubImageView = rootView.findViewById(id);
      if (stubImageView == null) {
        break missingId;
      }

      id = R.id.stubText;
      TextView stubText = rootView.findViewById(id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.videoDetailsContainer;
      FrameLayout videoDetailsContainer = rootView.findViewById(id);
      if (videoDetailsContainer == null) {
        break missingId;
      }

      return new ContentVideoPlayerBinding((ConstraintLayout) rootView,
          bufferingProgressContainer, bufferingText, congratulations, consultantPhoto,
          playerContainerView, playerView, progressBar, stubImageView, stubText,
          videoDetailsContainer);
    }
    // getResourceName maps the failing id to its package:type/entry name, so the thrown message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
