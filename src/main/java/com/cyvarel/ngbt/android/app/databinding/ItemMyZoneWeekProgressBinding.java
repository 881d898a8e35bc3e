/*
 * Exposes the four views of one week's progress row under a ConstraintLayout root: duration,
 * mepsTotal, a range image and the week label. bind resolves each by id in turn and throws
 * NullPointerException naming the first missing one. Callers of either inflate overload therefore
 * get all four fields set.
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

public final class ItemMyZoneWeekProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView mepsTotal;

  @NonNull
  public final ImageView rangeImage;

  @NonNull
  public final TextView week;

  private ItemMyZoneWeekProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull TextView mepsTotal, @NonNull ImageView rangeImage,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.duration = duration;
    this.mepsTotal = mepsTotal;
    this.rangeImage = rangeImage;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyZoneWeekProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyZoneWeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it.
    // The view is added by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_zone_week_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyZoneWeekProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run duration, mepsTotal, rangeImage, then week, and the first null breaks out with
    // id set to that view's id. For example, a missing rangeImage is the one reported even if week
    // is missing too.
    missingId: {
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mepsTotal;
      TextView mepsTotal = rootView.findViewById(id);
      if (mepsTotal == null) {
        break missingId;
      }

      id = R.id.rangeImage;
      ImageView rangeImage = rootView.findViewById(id);
      if (rangeImage == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ItemMyZoneWeekProgressBinding((ConstraintLayout) rootView, duration, mepsTotal,
          rangeImage, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
