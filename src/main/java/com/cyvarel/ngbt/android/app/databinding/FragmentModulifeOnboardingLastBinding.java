/*
 * Declares the data-binding holder for the last onboarding page layout, exposing its title,
 * tutorial text, and the finish and watch-tutorial image buttons. Each inflate overload delegates
 * to ViewDataBinding.inflateInternal with this layout's id, and each bind overload delegates to
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil.getDefaultComponent supplies
 * one. As the class is abstract, a concrete subclass creates the instance and hands the views to
 * the protected constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentModulifeOnboardingLastBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton finishButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tutorialInfo;

  @NonNull
  public final ImageButton watchTutorialButton;

  /**
   * Views arrive already located by the subclass and are stored once in final fields;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentModulifeOnboardingLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton finishButton, TextView title, TextView tutorialInfo,
      ImageButton watchTutorialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.title = title;
    this.tutorialInfo = tutorialInfo;
    this.watchTutorialButton = watchTutorialButton;
  }

  @NonNull
  public static FragmentModulifeOnboardingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModulifeOnboardingLastBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_last, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and the root's layout parameters are
   * not resolved against a container.
   */
  @NonNull
  public static FragmentModulifeOnboardingLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModulifeOnboardingLastBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_last, null, false, component);
  }

  public static FragmentModulifeOnboardingLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulifeOnboardingLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind creates for this layout id to this
    // declared type.
    return (FragmentModulifeOnboardingLastBinding)bind(component, view, R.layout.fragment_modulife_onboarding_last);
  }
}
