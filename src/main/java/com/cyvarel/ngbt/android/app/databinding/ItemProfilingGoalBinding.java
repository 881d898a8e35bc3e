/*
 * Gives typed access to the four child views of the item_profiling_goal layout and to its
 * ConstraintLayout root, so callers avoid repeated lookups. Both inflate methods end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks each view up by id
 * in a fixed order and throws on the first one that is absent. A returned binding therefore never
 * holds a null view field.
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

public final class ItemProfilingGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView isActiveStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView recommendedLabel;

  private ItemProfilingGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView isActiveStatus, @NonNull TextView name,
      @NonNull ImageView recommendedLabel) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.isActiveStatus = isActiveStatus;
    this.name = name;
    this.recommendedLabel = recommendedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand applies the parent's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_profiling_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilingGoalBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labeled block jumps straight to the error path while id still holds
    // the id that was not found; for example, if name is absent, id is R.id.name and the message
    // names that resource.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.isActiveStatus;
      ImageView isActiveStatus = rootView.findViewById(id);
      if (isActiveStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recommendedLabel;
      ImageView recommendedLabel = rootView.findViewById(id);
      if (recommendedLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemProfilingGoalBinding((ConstraintLayout) rootView, arrowIcon, isActiveStatus,
          name, recommendedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
