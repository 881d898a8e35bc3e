/*
 * Binds the activity_splash layout: two ImageViews and three plain Views under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up each view by id in a
 * fixed order and builds the binding only after all five are found. The first id that cannot be
 * found is named in a NullPointerException.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerColorView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View leftColorView;

  @NonNull
  public final View rightColorView;

  @NonNull
  public final ImageView splashSecondLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerColorView, @NonNull ImageView ivLogo, @NonNull View leftColorView,
      @NonNull View rightColorView, @NonNull ImageView splashSecondLogo) {
    this.rootView = rootView;
    this.centerColorView = centerColorView;
    this.ivLogo = ivLogo;
    this.leftColorView = leftColorView;
    this.rightColorView = rightColorView;
    this.splashSecondLogo = splashSecondLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order decides the message. If ivLogo and leftColorView are both absent, the block
    // breaks at ivLogo first, so only ivLogo is named.
    missingId: {
      id = R.id.centerColorView;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // below the root is found.
      View centerColorView = rootView.findViewById(id);
      if (centerColorView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.leftColorView;
      View leftColorView = rootView.findViewById(id);
      if (leftColorView == null) {
        break missingId;
      }

      id = R.id.rightColorView;
      View rightColorView = rootView.findViewById(id);
      if (rightColorView == null) {
        break missingId;
      }

      id = R.id.splashSecondLogo;
      ImageView splashSecondLogo = rootView.findViewById(id);
      if (splashSecondLogo == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, centerColorView, ivLogo,
          leftColorView, rightColorView, splashSecondLogo);
    }
    // Reached only through a break; the message reads "Missing required view with ID: " followed
    // by a name such as package:id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
