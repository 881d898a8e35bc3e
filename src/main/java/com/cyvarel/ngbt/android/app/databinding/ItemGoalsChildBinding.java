/*
 * Binds a goal list child row with a FrameLayout root, exposing arrowIcon, button, the
 * buttonWrapper FrameLayout, a content LinearLayout and a name label as final fields. Both inflate
 * overloads delegate to bind, which performs the five id lookups and fails fast on the first one
 * absent. As a result, a constructed instance has every reference set.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemGoalsChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView name;

  private ItemGoalsChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull Button button, @NonNull FrameLayout buttonWrapper, @NonNull LinearLayout content,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.button = button;
    this.buttonWrapper = buttonWrapper;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goals_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalsChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest:
      // arrowIcon before button, and so on.
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonWrapper;
      FrameLayout buttonWrapper = rootView.findViewById(id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout.
      return new ItemGoalsChildBinding((FrameLayout) rootView, arrowIcon, button, buttonWrapper,
          content, name);
    }
    // id still holds the failing lookup's value here because it is set before each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
