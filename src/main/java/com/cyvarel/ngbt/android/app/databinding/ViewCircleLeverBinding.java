/*
 * Binds the circle lever view, a ConstraintLayout root containing a LinearLayout container, an
 * ImageView and a TextView. Callers can use inflate, which creates the layout and optionally
 * attaches it, or call bind on an already inflated root. bind checks each child in turn and builds
 * the holder only when all three exist.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewCircleLeverBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leverCircleContainer;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final TextView leverTitle;

  private ViewCircleLeverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leverCircleContainer, @NonNull ImageView leverIcon,
      @NonNull TextView leverTitle) {
    this.rootView = rootView;
    this.leverCircleContainer = leverCircleContainer;
    this.leverIcon = leverIcon;
    this.leverTitle = leverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleLeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the returned view is the ConstraintLayout root
    // that bind casts; any attaching is then done explicitly.
    View root = inflater.inflate(R.layout.view_circle_lever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleLeverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block by break lets the single throw name
    // the missing child, checked in the order leverCircleContainer, leverIcon, leverTitle.
    missingId: {
      id = R.id.leverCircleContainer;
      LinearLayout leverCircleContainer = rootView.findViewById(id);
      if (leverCircleContainer == null) {
        break missingId;
      }

      id = R.id.leverIcon;
      ImageView leverIcon = rootView.findViewById(id);
      if (leverIcon == null) {
        break missingId;
      }

      id = R.id.leverTitle;
      TextView leverTitle = rootView.findViewById(id);
      if (leverTitle == null) {
        break missingId;
      }

      return new ViewCircleLeverBinding((ConstraintLayout) rootView, leverCircleContainer, leverIcon,
          leverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
