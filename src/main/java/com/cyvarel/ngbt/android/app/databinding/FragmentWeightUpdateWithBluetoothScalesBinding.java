/*
 * Wraps the fragment_weight_update_with_bluetooth_scales layout, whose root is a LinearLayout, and
 * exposes its one required child, another LinearLayout used as the add-from-scales control. Both
 * inflate overloads end in bind, which fails fast if that child is absent, so a constructed
 * instance always holds it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentWeightUpdateWithBluetoothScalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWeightFromScalesButton;

  private FragmentWeightUpdateWithBluetoothScalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWeightFromScalesButton) {
    this.rootView = rootView;
    this.addWeightFromScalesButton = addWeightFromScalesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightUpdateWithBluetoothScalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightUpdateWithBluetoothScalesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the result the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_weight_update_with_bluetooth_scales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightUpdateWithBluetoothScalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addWeightFromScalesButton;
      // findViewById searches the root and its descendants; null means no view in this tree has
      // the id, which sends control to the throw below.
      LinearLayout addWeightFromScalesButton = rootView.findViewById(id);
      if (addWeightFromScalesButton == null) {
        break missingId;
      }

      return new FragmentWeightUpdateWithBluetoothScalesBinding((LinearLayout) rootView,
          addWeightFromScalesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
