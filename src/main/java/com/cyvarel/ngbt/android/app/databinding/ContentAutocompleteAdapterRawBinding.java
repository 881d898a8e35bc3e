/*
 * Wraps content_autocomplete_adapter_raw, whose root is a single TextView, and exposes that same
 * TextView a second time as adapterTextPlaceHolder, so getRoot and the field lead to one object.
 * inflate creates the view detached and then bind casts it. No id lookup is done because the root
 * is the only view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentAutocompleteAdapterRawBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same instance as rootView, so setting its text changes the root's text.
   */
  @NonNull
  public final TextView adapterTextPlaceHolder;

  private ContentAutocompleteAdapterRawBinding(@NonNull TextView rootView,
      @NonNull TextView adapterTextPlaceHolder) {
    this.rootView = rootView;
    this.adapterTextPlaceHolder = adapterTextPlaceHolder;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAutocompleteAdapterRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutocompleteAdapterRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_autocomplete_adapter_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAutocompleteAdapterRawBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument by name before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the field and the root come from this one cast, so a non-TextView root throws
    // ClassCastException before the binding is constructed.
    TextView adapterTextPlaceHolder = (TextView) rootView;

    return new ContentAutocompleteAdapterRawBinding((TextView) rootView, adapterTextPlaceHolder);
  }
}
