/*
 * Binds the settings layout: a FrameLayout root with a ScrollView content area, an included
 * device-settings layout wrapped as LayoutDeviceSettingsBinding, a ViewStub, a languages
 * FrameLayout container and a privacy-policy TextView. inflate delegates to bind. bind looks up
 * each child in a fixed order and wraps the included layout as soon as it is found. Any missing
 * child ends in a NullPointerException naming its id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  /**
   * A nested binding over the included layout, not a raw view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutDeviceSettingsBinding deviceSettingsLayout;

  /**
   * Keeps the ViewStub itself. Once a ViewStub is inflated it removes itself from its parent, so
   * this reference no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub ferilligencePrioritiesViewStub;

  @NonNull
  public final FrameLayout languagesContainer;

  @NonNull
  public final TextView privacyPolicy;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull ScrollView contentView,
      @NonNull LayoutDeviceSettingsBinding deviceSettingsLayout,
      @NonNull ViewStub ferilligencePrioritiesViewStub,
      @NonNull FrameLayout languagesContainer, @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.ferilligencePrioritiesViewStub = ferilligencePrioritiesViewStub;
    this.languagesContainer = languagesContainer;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then calls addView on parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.contentView;
      ScrollView contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deviceSettingsLayout;
      View deviceSettingsLayout = rootView.findViewById(R.id.deviceSettingsLayout);
      if (deviceSettingsLayout == null) {
        break missingId;
      }
      // Wrapped only after the view was found. If a child inside the included layout is missing,
      // LayoutDeviceSettingsBinding.bind reports it rather than the handler at the end of this
      // method.
      LayoutDeviceSettingsBinding binding_deviceSettingsLayout = LayoutDeviceSettingsBinding.bind(deviceSettingsLayout);

      id = R.id.ferilligencePrioritiesViewStub;
      ViewStub ferilligencePrioritiesViewStub = rootView.findViewById(R.id.ferilligencePrioritiesViewStub);
      if (ferilligencePrioritiesViewStub == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      FrameLayout languagesContainer = rootView.findViewById(R.id.languagesContainer);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentSettingsBinding((FrameLayout) rootView, contentView,
          binding_deviceSettingsLayout, ferilligencePrioritiesViewStub, languagesContainer,
          privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
