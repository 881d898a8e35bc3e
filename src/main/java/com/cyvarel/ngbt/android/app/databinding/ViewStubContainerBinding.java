/*
 * Gives typed access to the image and text view of the view_stub_container layout. Both inflate
 * overloads create the layout and pass its root to bind. bind also works on a view inflated
 * elsewhere: it finds the two children by ID or throws naming the first one absent. Fields are
 * assigned once in the private constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewStubContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stubImageView;

  @NonNull
  public final TextView tvClassSoonStart;

  private ViewStubContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stubImageView, @NonNull TextView tvClassSoonStart) {
    this.rootView = rootView;
    this.stubImageView = stubImageView;
    this.tvClassSoonStart = tvClassSoonStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's layout params. The addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Only two lookups run. If stubImageView is missing, the break happens with id equal to
    // R.id.stubImageView and tvClassSoonStart is not searched for.
    missingId: {
      id = R.id.stubImageView;
      ImageView stubImageView = rootView.findViewById(id);
      if (stubImageView == null) {
        break missingId;
      }

      id = R.id.tvClassSoonStart;
      TextView tvClassSoonStart = rootView.findViewById(id);
      if (tvClassSoonStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after both children have
      // been found.
      return new ViewStubContainerBinding((ConstraintLayout) rootView, stubImageView,
          tvClassSoonStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
