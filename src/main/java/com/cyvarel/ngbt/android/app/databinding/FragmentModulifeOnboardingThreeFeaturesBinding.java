/*
 * Exposes the views of the three-feature onboarding layout: three circular images, an anchor view,
 * a feature list container, a scroll container and a title. A binding is obtained by inflating the
 * layout or by binding an existing view. The overloads without a component argument fill in
 * DataBindingUtil's default component. The others pass this layout's ID to ViewDataBinding, which
 * constructs the concrete subclass and supplies every view to the protected constructor in a fixed
 * parameter order.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.ListLinearLayout;
import com.cyvarel.ngbt.android.app.view.image.CircleImageView;

public abstract class FragmentModulifeOnboardingThreeFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImage1;

  @NonNull
  public final CircleImageView circleImage2;

  @NonNull
  public final CircleImageView circleImage3;

  @NonNull
  public final ListLinearLayout featuresListView;

  @NonNull
  public final View imagesAnchor;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the order in which a subclass passes views. Swapping the two
   * CircleImageView or the two non-list View arguments would still compile but would bind the
   * wrong views.
   */
  protected FragmentModulifeOnboardingThreeFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImage1, CircleImageView circleImage2,
      CircleImageView circleImage3, ListLinearLayout featuresListView, View imagesAnchor,
      NestedScrollView scrollContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage1 = circleImage1;
    this.circleImage2 = circleImage2;
    this.circleImage3 = circleImage3;
    this.featuresListView = featuresListView;
    this.imagesAnchor = imagesAnchor;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @NonNull
  public static FragmentModulifeOnboardingThreeFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated layout as a child and must not be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingThreeFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path meets here or in the parentless variant below, both keyed by this
    // layout's ID.
    return ViewDataBinding.<FragmentModulifeOnboardingThreeFeaturesBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_three_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModulifeOnboardingThreeFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the shortest entry point: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingThreeFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentModulifeOnboardingThreeFeaturesBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_three_features, null, false, component);
  }

  public static FragmentModulifeOnboardingThreeFeaturesBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulifeOnboardingThreeFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout ID resolves to a subclass of this type, which
    // requires the view to come from this layout.
    return (FragmentModulifeOnboardingThreeFeaturesBinding)bind(component, view, R.layout.fragment_modulife_onboarding_three_features);
  }
}
