/*
 * Wraps the item_lever_tracking layout, whose root is a CardView, and exposes its icon, name label
 * and questions container as typed fields. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root to bind directly. bind resolves each child once, so later
 * access is a field read rather than a tree search. It fails fast with the resource name of the
 * first child it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemLeverTrackingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final TextView leverName;

  @NonNull
  public final LinearLayout questionsContainer;

  private ItemLeverTrackingBinding(@NonNull CardView rootView, @NonNull ImageView leverIcon,
      @NonNull TextView leverName, @NonNull LinearLayout questionsContainer) {
    this.rootView = rootView;
    this.leverIcon = leverIcon;
    this.leverName = leverName;
    this.questionsContainer = questionsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeverTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container; this is
    // the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeverTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: the parent, when given, only supplies layout params, and attaching
    // happens afterwards so bind sees the same view either way. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_lever_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeverTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.leverIcon;
      ImageView leverIcon = rootView.findViewById(id);
      if (leverIcon == null) {
        break missingId;
      }

      id = R.id.leverName;
      TextView leverName = rootView.findViewById(id);
      if (leverName == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      // Reached only when all three children were found. rootView must be the layout's CardView
      // root, or the cast throws ClassCastException.
      return new ItemLeverTrackingBinding((CardView) rootView, leverIcon, leverName,
          questionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
