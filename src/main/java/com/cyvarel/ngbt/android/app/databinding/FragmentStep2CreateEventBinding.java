/*
 * Gives typed access to the five identified views of the second create-event step layout: a
 * calendar row, language and consultant spinner blocks, a refresh container and a title. It also
 * provides static factories for creating the binding. The three-argument inflate and the
 * one-argument bind fill in the default component before delegating. ViewDataBinding then inflates
 * or binds fragment_step2_create_event and returns its concrete subclass. Each field is assigned
 * once in the constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock;

public abstract class FragmentStep2CreateEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final SpinnerBlock consultantSpinnerBlock;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final SpinnerBlock languageSpinnerBlock;

  @NonNull
  public final TextView title;

  /**
   * View parameters come in alphabetical field order, not layout order, so a subclass must pass
   * them in exactly this sequence.
   */
  protected FragmentStep2CreateEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendar, SpinnerBlock consultantSpinnerBlock,
      SwipeRefreshLayout contentView, SpinnerBlock languageSpinnerBlock, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.consultantSpinnerBlock = consultantSpinnerBlock;
    this.contentView = contentView;
    this.languageSpinnerBlock = languageSpinnerBlock;
    this.title = title;
  }

  @NonNull
  public static FragmentStep2CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep2CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStep2CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step2_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStep2CreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent, so the returned view
    // carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep2CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep2CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step2_create_event, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; the default component is supplied here.
   */
  public static FragmentStep2CreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep2CreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStep2CreateEventBinding)bind(component, view, R.layout.fragment_step2_create_event);
  }
}
