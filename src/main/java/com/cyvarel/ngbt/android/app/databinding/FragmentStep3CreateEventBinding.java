/*
 * Holds typed references to the six identified views of the third create-event step layout:
 * consultant and time spinner blocks, description and details blocks, a refresh container and a
 * title. It also offers static inflate and bind helpers. The non-deprecated overloads insert the
 * default binding component. The deprecated ones pass fragment_step3_create_event to
 * ViewDataBinding, which creates the matching implementation. All six fields are final and set
 * only by the constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.appointment.DetailsBlock;
import com.cyvarel.ngbt.android.app.view.description.DescriptionBlock;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock;

public abstract class FragmentStep3CreateEventBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerBlock consultantSpinnerBlock;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final DescriptionBlock descriptionBlock;

  @NonNull
  public final DetailsBlock detailsBlock;

  @NonNull
  public final SpinnerBlock timeSpinnerBlock;

  @NonNull
  public final TextView title;

  /**
   * View parameters must be supplied in this order, and each one is stored unchanged in its
   * matching field.
   */
  protected FragmentStep3CreateEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerBlock consultantSpinnerBlock, SwipeRefreshLayout contentView,
      DescriptionBlock descriptionBlock, DetailsBlock detailsBlock, SpinnerBlock timeSpinnerBlock,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultantSpinnerBlock = consultantSpinnerBlock;
    this.contentView = contentView;
    this.descriptionBlock = descriptionBlock;
    this.detailsBlock = detailsBlock;
    this.timeSpinnerBlock = timeSpinnerBlock;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static FragmentStep3CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep3CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStep3CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step3_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStep3CreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep3CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep3CreateEventBinding>inflateInternal(inflater, R.layout.fragment_step3_create_event, null, false, component);
  }

  /**
   * Binds to an existing view tree whose root should have been inflated from
   * fragment_step3_create_event.
   */
  public static FragmentStep3CreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep3CreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStep3CreateEventBinding)bind(component, view, R.layout.fragment_step3_create_event);
  }
}
