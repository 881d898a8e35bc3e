/*
 * Holds direct references to the five views of the onboarding tour preview page layout (a title, a
 * description, two text buttons and an outer circle image) and creates them either by inflating
 * that layout or by attaching to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the concrete instance comes from the data binding library's lookup for
 * that layout. No bindable variables are declared, so callers work only with the view fields.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentOnboardingTourPreviewPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final TextView skipTourButton;

  @NonNull
  public final TextView title;

  /**
   * Protected so that only a subclass builds it; the superclass receives the component, root and
   * local field count, and each view argument is stored unchanged in its public final field.
   */
  protected FragmentOnboardingTourPreviewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView learnMoreButton, ImageView outerCircle,
      TextView skipTourButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.learnMoreButton = learnMoreButton;
    this.outerCircle = outerCircle;
    this.skipTourButton = skipTourButton;
    this.title = title;
  }

  /**
   * Uses the application-wide default binding component; root and attachToRoot follow
   * LayoutInflater's usual meaning, so with attachToRoot false the root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentOnboardingTourPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTourPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingTourPreviewPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tour_preview_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTourPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTourPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentOnboardingTourPreviewPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tour_preview_page, null, false, component);
  }

  public static FragmentOnboardingTourPreviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingTourPreviewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the tour preview page layout, because
    // the library picks the binding class from that layout id.
    return (FragmentOnboardingTourPreviewPageBinding)bind(component, view, R.layout.fragment_onboarding_tour_preview_page);
  }
}
