/*
 * Holds the priorities text button and the info icon of the fertilligence-priorities layout.
 * inflate builds the tree from R.layout.layout_fertilligence_priorities and passes its root to
 * bind. bind resolves both views by ID and throws on the first one missing. The root must be a
 * LinearLayout, which bind casts it to.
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

import com.cyvarel.ngbt.android.app.R;

public final class LayoutFertilligencePrioritiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fertilligencePrioritiesButton;

  @NonNull
  public final ImageView prioritiesInfoIcon;

  private LayoutFertilligencePrioritiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fertilligencePrioritiesButton, @NonNull ImageView prioritiesInfoIcon) {
    this.rootView = rootView;
    this.fertilligencePrioritiesButton = fertilligencePrioritiesButton;
    this.prioritiesInfoIcon = prioritiesInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFertilligencePrioritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFertilligencePrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Actual attachment happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fertilligence_priorities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFertilligencePrioritiesBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break carries it to the exception below.
    int id;
    missingId: {
      id = R.id.fertilligencePrioritiesButton;
      TextView fertilligencePrioritiesButton = rootView.findViewById(id);
      if (fertilligencePrioritiesButton == null) {
        break missingId;
      }

      id = R.id.prioritiesInfoIcon;
      ImageView prioritiesInfoIcon = rootView.findViewById(id);
      if (prioritiesInfoIcon == null) {
        break missingId;
      }

      return new LayoutFertilligencePrioritiesBinding((LinearLayout) rootView,
          fertilligencePrioritiesButton, prioritiesInfoIcon);
    }
    // If fertilligencePrioritiesButton is found but prioritiesInfoIcon is not, id is
    // R.id.prioritiesInfoIcon, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
