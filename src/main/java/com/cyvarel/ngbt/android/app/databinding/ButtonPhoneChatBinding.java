/*
 * Wraps button_phone_chat, a layout whose root is a single Button, so the binding exposes nothing
 * but that Button through getRoot. inflate creates it detached, optionally adds it to a parent,
 * and bind wraps it without any id lookups.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ButtonPhoneChatBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonPhoneChatBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPhoneChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPhoneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.button_phone_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPhoneChatBinding bind(@NonNull View rootView) {
    // The root is the only view, so there is nothing to look up by id. This check reports a null
    // argument by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Button fails here with ClassCastException.
    return new ButtonPhoneChatBinding((Button) rootView);
  }
}
