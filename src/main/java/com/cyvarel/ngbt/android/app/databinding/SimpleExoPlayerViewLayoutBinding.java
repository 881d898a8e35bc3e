/*
 * Gives typed access to the parts of an ExoPlayer view layout: the artwork and thumbnail images,
 * aspect-ratio content frame, controller placeholder, overlay, shutter and subtitle view. inflate
 * adds the layout's contents into a required parent and then binds that parent, so the parent is
 * what getRoot returns. bind looks up all seven children in a fixed order and throws naming the
 * first missing id, so every field is set once an instance exists.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class SimpleExoPlayerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * Typed as plain View because bind only checks that a view with this id exists, not its class.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  /**
   * Also a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ImageView exoThumbnail;

  private SimpleExoPlayerViewLayoutBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull ImageView exoThumbnail) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.exoThumbnail = exoThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExoPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it; null fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaching the contents to parent means bind must search parent for the children.
    inflater.inflate(R.layout.simple_exo_player_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SimpleExoPlayerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is fixed. For example, if exo_overlay is missing but the first three are found, id
    // holds R.id.exo_overlay and shutter, subtitles and thumbnail are never searched.
    missingId: {
      id = R.id.exo_artwork;
      ImageView exoArtwork = rootView.findViewById(id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      // The generic findViewById result is cast on assignment. A view of another class under this
      // id throws ClassCastException here rather than reaching the null check.
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = rootView.findViewById(id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = rootView.findViewById(id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = rootView.findViewById(id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = rootView.findViewById(id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.exo_thumbnail;
      ImageView exoThumbnail = rootView.findViewById(id);
      if (exoThumbnail == null) {
        break missingId;
      }

      // rootView stays uncast, since the parent can be any View.
      return new SimpleExoPlayerViewLayoutBinding(rootView, exoArtwork, exoContentFrame,
          exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles, exoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
