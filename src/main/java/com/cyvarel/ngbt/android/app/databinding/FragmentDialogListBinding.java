/*
 * Declares the data-binding base type for the fragment_dialog_list layout, exposing four views,
 * one of them the binding of an included empty-state layout. Every static inflate and bind
 * overload passes this layout's id to ViewDataBinding's inflateInternal or bind and casts the
 * result to this type. When no component is given, they use DataBindingUtil's default component.
 * FragmentDialogListBindingImpl extends this type and looks up the views it passes to the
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

public abstract class FragmentDialogListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final LayoutNoMessagesBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View verticalDivider;

  /**
   * Protected, so instances come from the subclass, which supplies the views it found.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout contentView, LayoutNoMessagesBinding emptyView, RecyclerView recyclerView,
      View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the mapping of views both go through inflateInternal with this layout's id.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, using the given component.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, null, false, component);
  }

  public static FragmentDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view for this layout id, then casts the result to this
    // type.
    return (FragmentDialogListBinding)bind(component, view, R.layout.fragment_dialog_list);
  }
}
