/*
 * Binds the swipe menu options row, a LinearLayout holding delete and edit icons, to typed
 * references. Both inflate overloads pass their root to bind, which resolves the two icons by id
 * and throws naming the first one it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutSwipeMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteOption;

  @NonNull
  public final ImageView editOption;

  private LayoutSwipeMenuOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteOption, @NonNull ImageView editOption) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.editOption = editOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a true flag adds the view to parent here; a null parent with a true flag throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_swipe_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeMenuOptionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // deleteOption is checked before editOption, so if neither exists the message names
    // deleteOption.
    missingId: {
      id = R.id.deleteOption;
      ImageView deleteOption = rootView.findViewById(id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.editOption;
      ImageView editOption = rootView.findViewById(id);
      if (editOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when both icons
      // were found.
      return new LayoutSwipeMenuOptionsBinding((LinearLayout) rootView, deleteOption, editOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
