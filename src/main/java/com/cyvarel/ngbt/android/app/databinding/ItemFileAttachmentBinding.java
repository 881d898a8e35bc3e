/*
 * Binds the item_file_attachment layout, a ConstraintLayout root with an image, a name, a size, an
 * image container, a progress bar and a remove control. Both inflate overloads end in bind, which
 * finds each of the six children by ID in a fixed order. bind builds the binding only after every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemFileAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView remove;

  private ItemFileAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileImage, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull FrameLayout imageContainer, @NonNull ProgressBar progress,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageContainer = imageContainer;
    this.progress = progress;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the caller receives a detached view with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only shapes layout params. The
    // optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAttachmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // The lookups run from fileImage to remove. Each break skips the remaining lookups, so with
    // both fileName and progress missing, only fileName is reported.
    missingId: {
      id = R.id.fileImage;
      ImageView fileImage = rootView.findViewById(id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException at this point rather than earlier.
      return new ItemFileAttachmentBinding((ConstraintLayout) rootView, fileImage, fileName,
          fileSize, imageContainer, progress, remove);
    }
    // The int ID is converted to its resource name so the exception message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
