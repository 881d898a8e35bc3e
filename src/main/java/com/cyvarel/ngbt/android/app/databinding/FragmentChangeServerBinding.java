/*
 * Declares the data-binding type for the fragment_change_server layout, which exposes only a
 * SwipeRefreshLayout and a RecyclerView and has no variables. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * Overloads that take no component use DataBindingUtil's default component. The binding library
 * supplies the concrete subclass instance, which fills these fields through the protected
 * constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentChangeServerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass for this layout passes 0.
   */
  protected FragmentChangeServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout contentView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component, so callers that have no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout, attaches it to root only when attachToRoot is true, and
    // returns the binding it creates for the layout.
    return ViewDataBinding.<FragmentChangeServerBinding>inflateInternal(inflater, R.layout.fragment_change_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentChangeServerBinding>inflateInternal(inflater, R.layout.fragment_change_server, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentChangeServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library creates for this layout ID being of this type.
    return (FragmentChangeServerBinding)bind(component, view, R.layout.fragment_change_server);
  }
}
