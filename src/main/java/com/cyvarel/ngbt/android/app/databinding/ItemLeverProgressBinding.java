/*
 * Binds a lever progress row: a LinearLayout root holding the lever's icon, name label and a
 * SeekBar. Both inflate overloads funnel into bind, which looks up each child by id and throws a
 * NullPointerException naming the first absent one. Any returned instance therefore has all three
 * references set.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemLeverProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final TextView leverName;

  @NonNull
  public final SeekBar leverProgress;

  private ItemLeverProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView leverIcon,
      @NonNull TextView leverName, @NonNull SeekBar leverProgress) {
    this.rootView = rootView;
    this.leverIcon = leverIcon;
    this.leverName = leverName;
    this.leverProgress = leverProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeverProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeverProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching via addView needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lever_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeverProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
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

      // leverProgress is checked last, so a layout missing both leverName and leverProgress
      // reports leverName.
      id = R.id.leverProgress;
      SeekBar leverProgress = rootView.findViewById(id);
      if (leverProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLeverProgressBinding((LinearLayout) rootView, leverIcon, leverName,
          leverProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
