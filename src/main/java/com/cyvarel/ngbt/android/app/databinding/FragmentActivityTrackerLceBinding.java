/*
 * Binds the fragment_activity_tracker_lce layout. Its LinearLayout root holds a calendar bar
 * container and a content view, and the content view is itself bound with
 * ContentActivityTrackerBinding. inflate creates the tree and calls bind, which finds both
 * children by id and builds the binding only when both are present. Otherwise bind throws with the
 * missing id's name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentActivityTrackerLceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  /**
   * Holds the nested binding, not the raw view; the content view's own children are reached
   * through it.
   */
  @NonNull
  public final ContentActivityTrackerBinding contentView;

  private FragmentActivityTrackerLceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull ContentActivityTrackerBinding contentView) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTrackerLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTrackerLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root so bind searches it; attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_tracker_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTrackerLceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(id);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind runs only after the contentView lookup succeeds, and anything it throws
      // passes straight out of this method because nothing here catches it.
      ContentActivityTrackerBinding contentViewBinding = ContentActivityTrackerBinding.bind(contentView);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentActivityTrackerLceBinding((LinearLayout) rootView, calendarBarContainer,
          contentViewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
