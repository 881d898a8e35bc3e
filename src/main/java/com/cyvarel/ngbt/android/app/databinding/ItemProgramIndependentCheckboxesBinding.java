/*
 * Exposes the LinearLayout named checkboxContainer from the item_program_independent_checkboxes
 * layout. It declares no bindable variables, so it only provides this view reference. Every
 * inflate and bind overload resolves to that layout. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class ItemProgramIndependentCheckboxesBinding extends ViewDataBinding {
  /**
   * The only view exposed; this class adds nothing to the container itself.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, passed through to
   * ViewDataBinding.
   */
  protected ItemProgramIndependentCheckboxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkboxContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxContainer = checkboxContainer;
  }

  @NonNull
  public static ItemProgramIndependentCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramIndependentCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent the layout is added to; the component is
    // passed through unchanged.
    return ViewDataBinding.<ItemProgramIndependentCheckboxesBinding>inflateInternal(inflater, R.layout.item_program_independent_checkboxes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramIndependentCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramIndependentCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated layout detached from any parent.
    return ViewDataBinding.<ItemProgramIndependentCheckboxesBinding>inflateInternal(inflater, R.layout.item_program_independent_checkboxes, null, false, component);
  }

  @NonNull
  public static ItemProgramIndependentCheckboxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramIndependentCheckboxesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ItemProgramIndependentCheckboxesBinding)bind(component, view, R.layout.item_program_independent_checkboxes);
  }
}
