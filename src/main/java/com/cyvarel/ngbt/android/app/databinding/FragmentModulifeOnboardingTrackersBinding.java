/*
 * Provides typed fields for the trackers onboarding layout: a feature list container, three frame
 * containers, an anchor view, a scroll container and a title. It is created by inflating that
 * layout or by binding an existing view. The overloads without a component use DataBindingUtil's
 * default component, and those with one pass this layout's ID to ViewDataBinding. ViewDataBinding
 * then builds the concrete subclass, which maps each view to its slot before calling the protected
 * constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.ListLinearLayout;

public abstract class FragmentModulifeOnboardingTrackersBinding extends ViewDataBinding {
  @NonNull
  public final ListLinearLayout featuresListView;

  @NonNull
  public final FrameLayout progressViewContainer1;

  @NonNull
  public final FrameLayout progressViewContainer2;

  @NonNull
  public final FrameLayout progressViewContainer3;

  @NonNull
  public final View progressViewsAnchor;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in exactly this order. Because the three FrameLayout parameters
   * share a type, reordering them would silently swap the containers.
   */
  protected FragmentModulifeOnboardingTrackersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLinearLayout featuresListView, FrameLayout progressViewContainer1,
      FrameLayout progressViewContainer2, FrameLayout progressViewContainer3,
      View progressViewsAnchor, NestedScrollView scrollContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresListView = featuresListView;
    this.progressViewContainer1 = progressViewContainer1;
    this.progressViewContainer2 = progressViewContainer2;
    this.progressViewContainer3 = progressViewContainer3;
    this.progressViewsAnchor = progressViewsAnchor;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @NonNull
  public static FragmentModulifeOnboardingTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout becomes a child of root, which therefore must be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and subclass selection are keyed by the trackers layout ID; the same ID is used in
    // bind below.
    return ViewDataBinding.<FragmentModulifeOnboardingTrackersBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_trackers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModulifeOnboardingTrackersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: default component, no parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModulifeOnboardingTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view carries no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentModulifeOnboardingTrackersBinding>inflateInternal(inflater, R.layout.fragment_modulife_onboarding_trackers, null, false, component);
  }

  public static FragmentModulifeOnboardingTrackersBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulifeOnboardingTrackersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for views inflated from the trackers
    // layout.
    return (FragmentModulifeOnboardingTrackersBinding)bind(component, view, R.layout.fragment_modulife_onboarding_trackers);
  }
}
