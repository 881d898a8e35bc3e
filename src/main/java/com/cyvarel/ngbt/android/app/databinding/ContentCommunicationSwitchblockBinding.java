/*
 * Binds a layout whose root view is itself a SwitchBlock. inflate builds the view tree from the
 * layout resource and hands it to bind, which casts the root and stores it twice. It is stored
 * once as the root and once as switchBlockCommunication, so both fields always refer to the same
 * object.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlock;

public final class ContentCommunicationSwitchblockBinding implements ViewBinding {
  @NonNull
  private final SwitchBlock rootView;

  @NonNull
  public final SwitchBlock switchBlockCommunication;

  private ContentCommunicationSwitchblockBinding(@NonNull SwitchBlock rootView,
      @NonNull SwitchBlock switchBlockCommunication) {
    this.rootView = rootView;
    this.switchBlockCommunication = switchBlockCommunication;
  }

  @Override
  @NonNull
  public SwitchBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommunicationSwitchblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommunicationSwitchblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters without attaching the
    // view, so the root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.content_communication_switchblock, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommunicationSwitchblockBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check stops a binding from holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchBlock switchBlockCommunication = (SwitchBlock) rootView;

    return new ContentCommunicationSwitchblockBinding((SwitchBlock) rootView,
        switchBlockCommunication);
  }
}
