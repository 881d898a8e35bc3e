/*
 * Declares the data-binding holder for the message attachments layout and exposes its
 * swipe-refresh container and recycler view. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads route to
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent. FragmentMessageAttachmentsBindingImpl is the concrete
 * subclass that maps the views and passes them in.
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

public abstract class FragmentMessageAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks, which FragmentMessageAttachmentsBindingImpl passes as 0.
   */
  protected FragmentMessageAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout contentView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Form that takes an explicit binding component; inflateInternal uses root and attachToRoot as
    // given.
    return ViewDataBinding.<FragmentMessageAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_message_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMessageAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_message_attachments, null, false, component);
  }

  public static FragmentMessageAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind builds for this layout id, narrowed to this
    // type by the cast.
    return (FragmentMessageAttachmentsBinding)bind(component, view, R.layout.fragment_message_attachments);
  }
}
