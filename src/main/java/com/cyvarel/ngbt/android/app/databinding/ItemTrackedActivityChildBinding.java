/*
 * Binds the item_tracked_activity_child layout, whose root is a SwipeRevealLayout, into typed
 * fields. inflate builds the tree from that layout and bind checks each required child by ID. The
 * root also serves as swipeMenuLayout, so both fields point to the same view. The swipe menu
 * options are exposed through a nested LayoutSwipeMenuOptionsBinding rather than as a bare view.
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
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ItemTrackedActivityChildBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView activityDuration;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  /**
   * Nested binding for the included options layout, built in bind from the view whose ID is
   * swipeMenuOptionsLayout.
   */
  @NonNull
  public final LayoutSwipeMenuOptionsBinding swipeMenuOptionsLayout;

  private ItemTrackedActivityChildBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView activityDuration, @NonNull ImageView activityImage,
      @NonNull TextView activityName, @NonNull LinearLayout itemLayout,
      @NonNull SwipeRevealLayout swipeMenuLayout,
      @NonNull LayoutSwipeMenuOptionsBinding swipeMenuOptionsLayout) {
    this.rootView = rootView;
    this.activityDuration = activityDuration;
    this.activityImage = activityImage;
    this.activityName = activityName;
    this.itemLayout = itemLayout;
    this.swipeMenuLayout = swipeMenuLayout;
    this.swipeMenuOptionsLayout = swipeMenuOptionsLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackedActivityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemTrackedActivityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tracked_activity_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackedActivityChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      // Checks run in the order written, and the first absent view is the one named in the
      // exception.
      id = R.id.activityDuration;
      TextView activityDuration = rootView.findViewById(id);
      if (activityDuration == null) {
        break missingId;
      }

      id = R.id.activityImage;
      ImageView activityImage = rootView.findViewById(id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activityName;
      TextView activityName = rootView.findViewById(id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. If the root is some other type,
      // the cast throws ClassCastException before the remaining check runs.
      SwipeRevealLayout swipeMenuLayout = (SwipeRevealLayout) rootView;

      id = R.id.swipeMenuOptionsLayout;
      View swipeMenuOptionsLayout = rootView.findViewById(id);
      if (swipeMenuOptionsLayout == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist. That view is handed to
      // LayoutSwipeMenuOptionsBinding.bind, and any exception thrown there propagates out of this
      // method.
      LayoutSwipeMenuOptionsBinding binding_swipeMenuOptionsLayout = LayoutSwipeMenuOptionsBinding.bind(swipeMenuOptionsLayout);

      return new ItemTrackedActivityChildBinding((SwipeRevealLayout) rootView, activityDuration,
          activityImage, activityName, itemLayout, swipeMenuLayout, binding_swipeMenuOptionsLayout);
    }
    // id holds the ID whose lookup returned null, for example R.id.itemLayout when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
