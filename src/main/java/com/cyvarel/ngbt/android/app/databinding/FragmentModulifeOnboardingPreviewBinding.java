/*
 * Holds typed references to the six text views of the onboarding preview layout and creates that
 * holder by inflating the layout or by binding a view that was already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component. The overloads that
 * take a component pass this layout's ID to ViewDataBinding, which picks the concrete subclass for
 * the layout and hands the found views to the protected constructor.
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

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentModulifeOnboardingPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fitnessText;

  @NonNull
  public final TextView liveEventsText;

  @NonNull
  public final TextView messengerText;

  @NonNull
  public final TextView nutritionText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wellnessText;

  /**
   * Each view is stored once in a final field, so callers get the same objects for the binding's
   * whole lifetime. The local field count goes up to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected FragmentModulifeOnboardingPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fitnessText, TextView liveEventsText, TextView messengerText,
      TextView nutritionText, TextView title, TextView wellnessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitnessText = fitnessText;
    this.liveEventsText = liveEventsText;
    this.messengerText = messengerText;
    this.nutritionText = nutritionText;
    this.title = title;
    this.wellnessText = wellnessText;
  }

  @NonNull
  public static FragmentModulifeOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here decides which binding class ViewDataBinding builds, so it must
    // match this class.
    return ViewDataBinding.<FragmentModulifeOnboardingPreviewBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModulifeOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentModulifeOnboardingPreviewBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_preview, null, false, component);
  }

  public static FragmentModulifeOnboardingPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulifeOnboardingPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the layout ID is what selects the
    // binding class that the result is cast to.
    return (FragmentModulifeOnboardingPreviewBinding)bind(component, view, R.layout.fragment_modulife_onboarding_preview);
  }
}
