/*
 * Gives typed access to the item_edit_program_custom_input layout, exposing its EditTextRtl input,
 * the TextView beside it and an icon. Instances come only from the static methods, which hand the
 * layout resource ID to ViewDataBinding for inflation or binding. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart. No lookup or validation of the views happens in this class itself.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public abstract class ItemEditProgramCustomInputBinding extends ViewDataBinding {
  @NonNull
  public final EditTextRtl customInput;

  @NonNull
  public final TextView customInputLength;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor passes the first three arguments to ViewDataBinding before storing the views.
   * The fields are final, so they stay fixed for the life of the binding.
   */
  protected ItemEditProgramCustomInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextRtl customInput, TextView customInputLength, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customInput = customInput;
    this.customInputLength = customInputLength;
    this.icon = icon;
  }

  @NonNull
  public static ItemEditProgramCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The container and the attach flag go straight to inflateInternal; nothing is added to a
    // parent here.
    return ViewDataBinding.<ItemEditProgramCustomInputBinding>inflateInternal(inflater, R.layout.item_edit_program_custom_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditProgramCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no container and left detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemEditProgramCustomInputBinding>inflateInternal(inflater, R.layout.item_edit_program_custom_input, null, false, component);
  }

  @NonNull
  public static ItemEditProgramCustomInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramCustomInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_edit_program_custom_input
    // for the cast to succeed.
    return (ItemEditProgramCustomInputBinding)bind(component, view, R.layout.item_edit_program_custom_input);
  }
}
