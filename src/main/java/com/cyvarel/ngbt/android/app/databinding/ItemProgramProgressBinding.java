/*
 * Binds the item_program_progress layout to a ProgressToProcedureItemModel through the data
 * binding library. The constructor stores six view references handed in by a subclass, and mModel
 * holds the bound model that getModel returns. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_program_progress, and
 * the overloads that take no component use DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, so the concrete subclass stores the model and schedules the view update.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel;

@SuppressWarnings("unchecked")
public abstract class ItemProgramProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeRecyclerHeight;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final FlexboxLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPercentage;

  @Bindable
  protected ProgressToProcedureItemModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemProgramProgressBindingImpl passes 0.
   */
  protected ItemProgramProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeRecyclerHeight, Barrier horizontalBarrier, ProgressBar pbProgress,
      FlexboxLayout progressContainer, RecyclerView recyclerView, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeRecyclerHeight = btnChangeRecyclerHeight;
    this.horizontalBarrier = horizontalBarrier;
    this.pbProgress = pbProgress;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.tvPercentage = tvPercentage;
  }

  public abstract void setModel(@Nullable ProgressToProcedureItemModel model);

  @Nullable
  public ProgressToProcedureItemModel getModel() {
    return mModel;
  }

  /**
   * A null root leaves the inflated view unattached whatever attachToRoot says; otherwise
   * attachToRoot decides whether it is added to root.
   */
  @NonNull
  public static ItemProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramProgressBinding>inflateInternal(inflater, R.layout.item_program_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the returned root is never attached to a view group.
    return ViewDataBinding.<ItemProgramProgressBinding>inflateInternal(inflater, R.layout.item_program_progress, null, false, component);
  }

  public static ItemProgramProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_program_progress, whose layout id goes to the base bind; the
    // result is then cast to this type.
    return (ItemProgramProgressBinding)bind(component, view, R.layout.item_program_progress);
  }
}
