/*
 * Binds the package divider layout, whose LinearLayout root holds an included appointment header.
 * bind finds the header view by id and wraps it with LayoutAppointmentHeaderBinding.bind, so the
 * header's children are reached through headerLayout. It uses the root itself as mainView.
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

public final class ItemPackageDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppointmentHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout mainView;

  private ItemPackageDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppointmentHeaderBinding headerLayout, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the header and throws on its own if one of the
      // header's children is missing.
      LayoutAppointmentHeaderBinding binding_headerLayout = LayoutAppointmentHeaderBinding.bind(headerLayout);

      // mainView and the root are the same view, cast twice; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      return new ItemPackageDividerBinding((LinearLayout) rootView, binding_headerLayout, mainView);
    }
    // The header lookup is the only break, so id here always holds the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
