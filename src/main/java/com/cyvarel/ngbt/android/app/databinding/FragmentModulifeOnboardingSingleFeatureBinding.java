/*
 * Wraps the single-feature onboarding layout, exposing its circular image, its feature list
 * container and its title as typed fields. Instances come from inflating the layout or from
 * binding an existing view. In both paths this layout's ID goes to ViewDataBinding, which builds
 * the concrete subclass. The default-component overloads simply forward to the overloads that take
 * a component.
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
import com.cyvarel.ngbt.android.app.view.ListLinearLayout;
import com.cyvarel.ngbt.android.app.view.image.CircleImageView;

public abstract class FragmentModulifeOnboardingSingleFeatureBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ListLinearLayout featuresListView;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, so each holds the view found for its ID at creation
   * time. The field count is forwarded to ViewDataBinding for observable tracking.
   */
  protected FragmentModulifeOnboardingSingleFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImage, ListLinearLayout featuresListView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.featuresListView = featuresListView;
    this.title = title;
  }

  @NonNull
  public static FragmentModulifeOnboardingSingleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. If attachToRoot is true the new layout becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingSingleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both the parented and the parentless inflate paths end in inflateInternal with the same
    // layout ID.
    return ViewDataBinding.<FragmentModulifeOnboardingSingleFeatureBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_single_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModulifeOnboardingSingleFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingSingleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means no layout parameters are inherited from a container.
    return ViewDataBinding.<FragmentModulifeOnboardingSingleFeatureBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_single_feature, null, false, component);
  }

  public static FragmentModulifeOnboardingSingleFeatureBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, for example one that a fragment got from
    // elsewhere, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulifeOnboardingSingleFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID chooses the binding class, so a view from another layout will not produce a
    // binding of this type.
    return (FragmentModulifeOnboardingSingleFeatureBinding)bind(component, view, R.layout.fragment_modulife_onboarding_single_feature);
  }
}
