/*
 * Binds the food-photo layout, whose ConstraintLayout root holds two image views, a progress bar
 * and a text view. inflate builds the view tree from the resource and hands the root to bind. bind
 * looks up each child in a fixed order and stops at the first one that is absent. A successful
 * bind keeps the root and the four children as final references for the caller to use directly.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutFoodPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView uploadText;

  private LayoutFoodPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView placeholderImage,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.image = image;
    this.loadingProgress = loadingProgress;
    this.placeholderImage = placeholderImage;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done once by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_food_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id that was not
      // found; for example, with image present but loadingProgress absent, the exception names
      // loadingProgress.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.uploadText;
      TextView uploadText = rootView.findViewById(id);
      if (uploadText == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutFoodPhotoBinding((ConstraintLayout) rootView, image, loadingProgress,
          placeholderImage, uploadText);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
