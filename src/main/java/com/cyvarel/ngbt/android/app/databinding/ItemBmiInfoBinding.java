/*
 * Wraps an inflated BMI info row and holds direct references to its range text, colour swatch view
 * and range name text. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or from bind on an existing view. bind looks up each child by ID once, so
 * later code reads the fields instead of searching the tree.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemBmiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView range;

  @NonNull
  public final View rangeColor;

  @NonNull
  public final TextView rangeName;

  private ItemBmiInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView range,
      @NonNull View rangeColor, @NonNull TextView rangeName) {
    this.rootView = rootView;
    this.range = range;
    this.rangeColor = rangeColor;
    this.rangeName = rangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bmi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.rangeColor;
      View rangeColor = rootView.findViewById(id);
      if (rangeColor == null) {
        break missingId;
      }

      id = R.id.rangeName;
      TextView rangeName = rootView.findViewById(id);
      if (rangeName == null) {
        break missingId;
      }

      // The cast requires the root of item_bmi_info to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemBmiInfoBinding((LinearLayout) rootView, range, rangeColor, rangeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
