/*
 * Binds the fragment_lever_tracking_lce layout: a FrameLayout root holding a calendarBarContainer
 * FrameLayout and an included content view wrapped in ContentLeverTrackingBinding. The inflate
 * overloads create the tree and hand it to bind. bind checks both IDs in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentLeverTrackingLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  /**
   * Nested binding for the included content; the View found under ID contentView is not stored
   * itself.
   */
  @NonNull
  public final ContentLeverTrackingBinding contentView;

  private FragmentLeverTrackingLceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull ContentLeverTrackingBinding contentView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeverTrackingLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeverTrackingLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_lever_tracking_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeverTrackingLceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out leaves the missing view's ID for the
    // error below.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(R.id.calendarBarContainer);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }
      // The found content view is passed to ContentLeverTrackingBinding.bind, so any failure in
      // that call surfaces from here.
      ContentLeverTrackingBinding binding_contentView = ContentLeverTrackingBinding.bind(contentView);

      // Requires the root to be a FrameLayout, otherwise the cast throws ClassCastException.
      return new FragmentLeverTrackingLceBinding((FrameLayout) rootView, calendarBarContainer,
          binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
