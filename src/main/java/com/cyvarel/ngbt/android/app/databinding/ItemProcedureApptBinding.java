/*
 * Declares the data-binding base for a procedure appointment row, exposing a title, scheduled and
 * completed icons and labels, and a vertical guideline as typed fields. There is no bindable
 * variable, so callers set these views directly. The inflate and bind overloads pass
 * item_procedure_appt to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class ItemProcedureApptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivScheduled;

  @NonNull
  public final TextView tvAppointmentTitle;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvScheduled;

  @NonNull
  public final Guideline verticalGuideline;

  protected ItemProcedureApptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompleted, ImageView ivScheduled, TextView tvAppointmentTitle,
      TextView tvCompleted, TextView tvScheduled, Guideline verticalGuideline) {
    // The local field count is passed to ViewDataBinding unchanged, and the subclass decides its
    // value.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompleted = ivCompleted;
    this.ivScheduled = ivScheduled;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvCompleted = tvCompleted;
    this.tvScheduled = tvScheduled;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public static ItemProcedureApptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated row is added to root, and the returned binding
    // still refers to the row's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcedureApptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProcedureApptBinding>inflateInternal(inflater, R.layout.item_procedure_appt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcedureApptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcedureApptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached row with no parent layout
    // parameters.
    return ViewDataBinding.<ItemProcedureApptBinding>inflateInternal(inflater, R.layout.item_procedure_appt, null, false, component);
  }

  public static ItemProcedureApptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcedureApptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for item_procedure_appt being of
    // this type.
    return (ItemProcedureApptBinding)bind(component, view, R.layout.item_procedure_appt);
  }
}
