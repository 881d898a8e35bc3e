/*
 * Exposes typed references to the seven identified views of the first create-event step layout: a
 * refresh container, a title, two spinner blocks, a divider, a phone field and its row. It also
 * provides the static entry points that produce these references. Each inflate overload either
 * fills in DataBindingUtil's default binding component or takes one explicitly, then passes
 * fragment_step1_create_event to ViewDataBinding, which builds the concrete subclass. bind does
 * the same for a view that is already inflated.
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
import com.cyvarel.ngbt.android.app.view.validation.content.PhoneValidationView;

public abstract class FragmentStep1CreateEventBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final SpinnerBlock durationSpinnerBlock;

  @NonNull
  public final PhoneValidationView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final SpinnerBlock specialitySpinnerBlock;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, and they pass views already found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentStep1CreateEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout contentView, View dividerTop,
      SpinnerBlock durationSpinnerBlock, PhoneValidationView phone, LinearLayout phoneLayout,
      SpinnerBlock specialitySpinnerBlock, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dividerTop = dividerTop;
    this.durationSpinnerBlock = durationSpinnerBlock;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.specialitySpinnerBlock = specialitySpinnerBlock;
    this.title = title;
  }

  @NonNull
  public static FragmentStep1CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload above delegates here. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentStep1CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStep1CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step1_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStep1CreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentStep1CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep1CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step1_create_event, null, false, component);
  }

  public static FragmentStep1CreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result, so the view is expected to be the root of
   * fragment_step1_create_event.
   */
  @Deprecated
  public static FragmentStep1CreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStep1CreateEventBinding)bind(component, view, R.layout.fragment_step1_create_event);
  }
}
