/*
 * Declares the data-bound holder for a lever priority row: three child views as final fields plus
 * two bindable variables, the LeverPriorityModel item and the Integer position. The setters are
 * abstract, so a concrete subclass decides how each assignment schedules a rebind; the getters
 * return the last value stored. Each inflate and bind overload reaches the layout through
 * ViewDataBinding, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel;

/**
 * A view hierarchy binding implementation which uses the Jetpack DataBinding lib tools to create or bind a {@link View}
 */

public abstract class ItemLeverPriorityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final TextView leverName;

  /**
   * Stays null until setItem is called, and getItem returns null until then.
   */
  @Bindable
  protected LeverPriorityModel mItem;

  /**
   * Boxed Integer, so it may be null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemLeverPriorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ImageView leverIcon, TextView leverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.leverIcon = leverIcon;
    this.leverName = leverName;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public LeverPriorityModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable LeverPriorityModel item);

  @NonNull
  public static ItemLeverPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it behaves like the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeverPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_lever_priority and returns its binding, which is cast
    // here to this type.
    return (ItemLeverPriorityBinding)ViewDataBinding.<ItemLeverPriorityBinding>inflateInternal(inflater, R.layout.item_lever_priority, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeverPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeverPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return (ItemLeverPriorityBinding)ViewDataBinding.<ItemLeverPriorityBinding>inflateInternal(inflater, R.layout.item_lever_priority, null, false, component);
  }

  @NonNull
  public static ItemLeverPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeverPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which maps an existing view of this layout
    // to its binding.
    return (ItemLeverPriorityBinding)bind(component, view, R.layout.item_lever_priority);
  }
}
