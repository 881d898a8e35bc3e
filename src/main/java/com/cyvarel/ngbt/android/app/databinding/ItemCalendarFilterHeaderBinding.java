/*
 * Declares the data-bound form of a calendar filter header row, which exposes no views of its own
 * and carries only a bindable filter model item. Inflation and binding go through the data binding
 * library for item_calendar_filter_header, and the shorter overloads supply the default binding
 * component. The concrete subclass does the view updates.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel;

public abstract class ItemCalendarFilterHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem, possibly null; getItem returns it unchanged.
   */
  @Bindable
  protected BaseCalendarFilterModel mItem;

  protected ItemCalendarFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BaseCalendarFilterModel item);

  @Nullable
  public BaseCalendarFilterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCalendarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and attaches it to root only when attachToRoot is true. The
    // returned binding is the one the library creates for that layout.
    return ViewDataBinding.<ItemCalendarFilterHeaderBinding>inflateInternal(inflater, R.layout.item_calendar_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarFilterHeaderBinding>inflateInternal(inflater, R.layout.item_calendar_filter_header, null, false, component);
  }

  public static ItemCalendarFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarFilterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_calendar_filter_header, since the library picks the
    // binding class by layout id.
    return (ItemCalendarFilterHeaderBinding)bind(component, view, R.layout.item_calendar_filter_header);
  }
}
