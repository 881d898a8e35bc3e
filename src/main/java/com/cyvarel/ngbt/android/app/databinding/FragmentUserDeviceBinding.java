/*
 * Binds the fragment_user_device layout, whose FrameLayout root holds four plain views and one
 * included layout exposed through LayoutDeviceSettingsBinding. bind resolves the children in a
 * fixed order, building the nested binding as soon as its view is found and before the remaining
 * lookups. Any absent child ends the sequence with a NullPointerException naming it, and the
 * already built nested binding is then discarded. The inflate overloads inflate the layout and
 * pass its root to bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

/**
 * Binding for {@code fragment_user_device}
 */
@SuppressWarnings("all")
public final class FragmentUserDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Holds a nested binding rather than the view itself, so the device settings views are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutDeviceSettingsBinding deviceSettingsLayout;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView userDeviceNoteText;

  private FragmentUserDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentView,
      @NonNull LayoutDeviceSettingsBinding deviceSettingsLayout, @NonNull Button finishButton,
      @NonNull TextView userDeviceNoteText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.finishButton = finishButton;
    this.userDeviceNoteText = userDeviceNoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deviceSettingsLayout;
      // Looked up as a plain View; only the nested binding's bind interprets its contents.
      View deviceSettingsLayout = rootView.findViewById(id);
      if (deviceSettingsLayout == null) {
        break missingId;
      }
      // Runs before finishButton and userDeviceNoteText are checked, so the nested bind has
      // already executed when a later lookup fails and throws.
      LayoutDeviceSettingsBinding binding_deviceSettingsLayout = LayoutDeviceSettingsBinding.bind(deviceSettingsLayout);

      // id is reset here because the nested bind does not change it, so a failure below still
      // reports the right resource.
      id = R.id.finishButton;
      Button finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.userDeviceNoteText;
      TextView userDeviceNoteText = rootView.findViewById(id);
      if (userDeviceNoteText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a FrameLayout root.
      return new FragmentUserDeviceBinding((FrameLayout) rootView, bottomLayout, contentView,
          binding_deviceSettingsLayout, finishButton, userDeviceNoteText);
    }
    // Example: with finishButton absent, id equals R.id.finishButton, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
