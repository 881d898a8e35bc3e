/*
 * Wraps a container into which the events-list layout is inflated. No child views are looked up,
 * so bind only checks rootView for null and stores it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class LayoutEventsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutEventsListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_events_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEventsListBinding bind(@NonNull View rootView) {
    // Explicit check, since no findViewById call here would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEventsListBinding(rootView);
  }
}
