/*
 * Typed binding for the fragment_edit_progress_to_procedure layout, exposing its action button,
 * swipe-refresh container and recycler view as final fields. Every inflate and bind overload
 * without a component argument forwards the default component from DataBindingUtil to its
 * deprecated sibling. Those siblings hand the layout id to the base class, which builds the
 * concrete binding and passes the looked-up views into the protected constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentEditProgressToProcedureBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in views already found in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FragmentEditProgressToProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, SwipeRefreshLayout contentView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEditProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProgressToProcedureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<FragmentEditProgressToProcedureBinding>inflateInternal(inflater, R.layout.fragment_edit_progress_to_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentEditProgressToProcedureBinding>inflateInternal(inflater, R.layout.fragment_edit_progress_to_procedure, null, false, component);
  }

  public static FragmentEditProgressToProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProgressToProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (FragmentEditProgressToProcedureBinding)bind(component, view, R.layout.fragment_edit_progress_to_procedure);
  }
}
