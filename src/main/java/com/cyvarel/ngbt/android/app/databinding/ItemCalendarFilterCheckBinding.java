/*
 * Declares the data-bound form of the calendar filter check row: a CheckBox, a text label and a
 * bindable filter model item. The concrete subclass does the view updates. The static inflate and
 * bind methods go through the data binding library, and the shorter overloads supply the default
 * binding component.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel;

public abstract class ItemCalendarFilterCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView checkedText;

  /**
   * Holds the current filter model, which is written through setItem in the subclass. getItem
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected BaseCalendarFilterModel mItem;

  protected ItemCalendarFilterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.checkedText = checkedText;
  }

  /**
   * ItemCalendarFilterCheckBindingImpl stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable BaseCalendarFilterModel item);

  @Nullable
  public BaseCalendarFilterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCalendarFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_calendar_filter_check and returns the binding the library
    // creates for it. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCalendarFilterCheckBinding>inflateInternal(inflater, R.layout.item_calendar_filter_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarFilterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarFilterCheckBinding>inflateInternal(inflater, R.layout.item_calendar_filter_check, null, false, component);
  }

  public static ItemCalendarFilterCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarFilterCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, so the cast assumes view was inflated from
    // item_calendar_filter_check.
    return (ItemCalendarFilterCheckBinding)bind(component, view, R.layout.item_calendar_filter_check);
  }
}
