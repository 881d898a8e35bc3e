/*
 * Declares the data-binding holder for a server list row: three TextViews plus two bindable
 * variables, the ServerEntity shown and a click listener. The setters are abstract, and
 * ItemServerBindingImpl implements them by marking state dirty and requesting a rebind. The
 * getters return the last values set. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with the item_server layout, using the default
 * component when none is passed.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener;
import com.cyvarel.ngbt.android.app.server.model.ServerEntity;

public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverStoreUrl;

  @NonNull
  public final TextView serverUrl;

  /**
   * Last item passed to setItem, null until set; ItemServerBindingImpl reads it both when binding
   * text and when forwarding a click.
   */
  @Bindable
  protected ServerEntity mItem;

  @Bindable
  protected ListItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; ItemServerBindingImpl
   * passes 0.
   */
  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serverName, TextView serverStoreUrl, TextView serverUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverName = serverName;
    this.serverStoreUrl = serverStoreUrl;
    this.serverUrl = serverUrl;
  }

  public abstract void setItem(@Nullable ServerEntity item);

  @Nullable
  public ServerEntity getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable ListItemClickListener itemClickListener);

  @Nullable
  public ListItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; the default component is whatever
    // DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, null, false, component);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_server, whose layout id selects the
    // binding class to build.
    return (ItemServerBinding)bind(component, view, R.layout.item_server);
  }
}
