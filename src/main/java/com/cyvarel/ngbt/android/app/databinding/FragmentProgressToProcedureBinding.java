/*
 * Declares the data-binding base for the progress-to-procedure screen, holding its seven child
 * views as final fields set by the constructor. All the static inflate and bind methods route to
 * ViewDataBinding. The non-deprecated ones pick up DataBindingUtil's default component and call
 * the deprecated overloads, which pass the layout id to inflateInternal or to bind. The object
 * those calls return is cast to this type, so the layout must be one the library binds with a
 * subclass of this class.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

public abstract class FragmentProgressToProcedureBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView centerTextPercent;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView trackProgressText;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then stores the views a subclass has already found.
   */
  protected FragmentProgressToProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView centerText, TextView centerTextPercent,
      CircularProgressBar circleProgress, SwipeRefreshLayout contentView,
      RecyclerView recyclerView, TextView trackProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.centerText = centerText;
    this.centerTextPercent = centerTextPercent;
    this.circleProgress = circleProgress;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.trackProgressText = trackProgressText;
  }

  @NonNull
  public static FragmentProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library adds the inflated view to root when it is
    // true.
    return ViewDataBinding.<FragmentProgressToProcedureBinding>inflateInternal(inflater, R.layout.fragment_progress_to_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view comes back detached for the caller to place.
    return ViewDataBinding.<FragmentProgressToProcedureBinding>inflateInternal(inflater, R.layout.fragment_progress_to_procedure, null, false, component);
  }

  @NonNull
  public static FragmentProgressToProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentProgressToProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) returns a general ViewDataBinding for this layout, which the
    // cast narrows to this type.
    return (FragmentProgressToProcedureBinding)bind(component, view, R.layout.fragment_progress_to_procedure);
  }
}
