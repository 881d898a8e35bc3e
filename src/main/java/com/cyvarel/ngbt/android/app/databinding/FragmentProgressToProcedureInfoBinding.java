/*
 * Declares the data-binding base for the progress-to-procedure info layout, keeping its action
 * button, RecyclerView and glossary TextView as final fields. Its inflate and bind overloads
 * mirror one another. Each non-deprecated one supplies DataBindingUtil's default component and
 * defers to a deprecated overload, which passes R.layout.fragment_progress_to_procedure_info to
 * ViewDataBinding and casts the result to this type.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentProgressToProcedureInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGlossary;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing the
   * views a subclass has found.
   */
  protected FragmentProgressToProcedureInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, RecyclerView recyclerView, TextView tvGlossary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recyclerView = recyclerView;
    this.tvGlossary = tvGlossary;
  }

  @NonNull
  public static FragmentProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflated tree is added to root when it is true and a
    // root is given.
    return ViewDataBinding.<FragmentProgressToProcedureInfoBinding>inflateInternal(inflater, R.layout.fragment_progress_to_procedure_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to derive layout params from.
    return ViewDataBinding.<FragmentProgressToProcedureInfoBinding>inflateInternal(inflater, R.layout.fragment_progress_to_procedure_info, null, false, component);
  }

  @NonNull
  public static FragmentProgressToProcedureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id.
    return (FragmentProgressToProcedureInfoBinding)bind(component, view, R.layout.fragment_progress_to_procedure_info);
  }
}
