/*
 * Declares the typed view fields for the appointment scheduler layout and the static entry points
 * that inflate or bind it. The fields are set once in the constructor from views that a concrete
 * subclass has already located. Each factory routes through ViewDataBinding, so the binding
 * matched to fragment_appointment_scheduler is the one returned. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.AnimatedProgressBar;

public abstract class FragmentAppointmentSchedulerBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout buttonsFooter;

  @NonNull
  public final Button next;

  @NonNull
  public final AnimatedProgressBar scheduleProgress;

  @NonNull
  public final ViewPager2 schedulerStepsViewPager;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  /**
   * Stores each located view in its final field; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its observed-field tracking.
   */
  protected FragmentAppointmentSchedulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, LinearLayout buttonsFooter, Button next,
      AnimatedProgressBar scheduleProgress, ViewPager2 schedulerStepsViewPager, ImageView step1,
      ImageView step2, ImageView step3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonsFooter = buttonsFooter;
    this.next = next;
    this.scheduleProgress = scheduleProgress;
    this.schedulerStepsViewPager = schedulerStepsViewPager;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @NonNull
  public static FragmentAppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_appointment_scheduler into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentAppointmentSchedulerBinding>inflateInternal(inflater, R.layout.fragment_appointment_scheduler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentAppointmentSchedulerBinding>inflateInternal(inflater, R.layout.fragment_appointment_scheduler, null, false, component);
  }

  public static FragmentAppointmentSchedulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentSchedulerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated, looking it up by this layout's id; the cast assumes
    // the view came from fragment_appointment_scheduler.
    return (FragmentAppointmentSchedulerBinding)bind(component, view, R.layout.fragment_appointment_scheduler);
  }
}
