/*
 * Binds the item_progress_to_procedure_info layout to a ProgressToProcedureInfoItem through the
 * data binding library. A subclass passes in five view references, which the constructor stores,
 * and mModel keeps the item that getModel returns. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_progress_to_procedure_info, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the concrete subclass decides
 * how the item reaches the views.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem;

@SuppressWarnings("unchecked")
public abstract class ItemProgressToProcedureInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline currentWeightVerticalGuideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalView;

  @Bindable
  protected ProgressToProcedureInfoItem mModel;

  /**
   * ItemProgressToProcedureInfoBindingImpl passes 0 as _localFieldCount, having no observable
   * fields to watch.
   */
  protected ItemProgressToProcedureInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline currentWeightVerticalGuideline, ImageView ivImage,
      TextView tvDescription, TextView tvTitle, View verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWeightVerticalGuideline = currentWeightVerticalGuideline;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verticalView = verticalView;
  }

  public abstract void setModel(@Nullable ProgressToProcedureInfoItem model);

  @Nullable
  public ProgressToProcedureInfoItem getModel() {
    return mModel;
  }

  /**
   * A null root leaves the view unattached whatever attachToRoot says.
   */
  @NonNull
  public static ItemProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressToProcedureInfoBinding>inflateInternal(inflater, R.layout.item_progress_to_procedure_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemProgressToProcedureInfoBinding>inflateInternal(inflater, R.layout.item_progress_to_procedure_info, null, false, component);
  }

  public static ItemProgressToProcedureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressToProcedureInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_progress_to_procedure_info, whose layout id goes
    // to the base bind; the result is cast to this type.
    return (ItemProgressToProcedureInfoBinding)bind(component, view, R.layout.item_progress_to_procedure_info);
  }
}
