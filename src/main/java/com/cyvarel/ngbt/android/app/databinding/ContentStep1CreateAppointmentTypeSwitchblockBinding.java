/*
 * Wraps a layout whose root view is itself a SwitchBlock, with no child lookups. The same object
 * is exposed both by getRoot and as switchBlockType. Both inflate overloads only inflate the
 * layout and hand the root to bind, which checks it for null and casts it.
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

public final class ContentStep1CreateAppointmentTypeSwitchblockBinding implements ViewBinding {
  @NonNull
  private final SwitchBlock rootView;

  @NonNull
  public final SwitchBlock switchBlockType;

  private ContentStep1CreateAppointmentTypeSwitchblockBinding(@NonNull SwitchBlock rootView,
      @NonNull SwitchBlock switchBlockType) {
    this.rootView = rootView;
    this.switchBlockType = switchBlockType;
  }

  @Override
  @NonNull
  public SwitchBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStep1CreateAppointmentTypeSwitchblockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStep1CreateAppointmentTypeSwitchblockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching, if asked for, happens
    // through addView, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_step1_create_appointment_type_switchblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStep1CreateAppointmentTypeSwitchblockBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. This check turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here, so switchBlockType and rootView are the same object. A root
    // that is not a SwitchBlock fails with ClassCastException at this cast.
    SwitchBlock switchBlockType = (SwitchBlock) rootView;
    return new ContentStep1CreateAppointmentTypeSwitchblockBinding((SwitchBlock) rootView,
        switchBlockType);
  }
}
