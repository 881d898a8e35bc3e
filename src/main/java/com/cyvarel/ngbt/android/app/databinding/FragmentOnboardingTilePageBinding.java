/*
 * Declares the data-binding type for one onboarding tile page: seven named views plus two bindable
 * inputs, a page model and tile info, that a subclass turns into view content. The setters are
 * abstract so that the concrete subclass can record which input changed and schedule a rebind; the
 * getters only return the stored fields. Instances come from the inflate and bind overloads, which
 * pass the fragment_onboarding_tile_page layout to ViewDataBinding. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel;
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo;

public abstract class FragmentOnboardingTilePageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final View partlySolidView;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TextView tileTitle;

  /**
   * Set only through setModel, so that each change is flagged for the next binding pass.
   */
  @Bindable
  protected OnboardingPageModel.Vhp mModel;

  /**
   * Supplies the tile's image, color and title resources when the next binding pass runs.
   */
  @Bindable
  protected OnboardingTileInfo mTileInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentOnboardingTilePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView description, Guideline guideline,
      ImageView outerCircle, View partlySolidView, ImageView tileImage, TextView tileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.guideline = guideline;
    this.outerCircle = outerCircle;
    this.partlySolidView = partlySolidView;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so assigning mModel
   * directly would leave the views out of date.
   */
  public abstract void setModel(@Nullable OnboardingPageModel.Vhp Model);

  @Nullable
  public OnboardingPageModel.Vhp getModel() {
    return mModel;
  }

  public abstract void setTileInfo(@Nullable OnboardingTileInfo TileInfo);

  @Nullable
  public OnboardingTileInfo getTileInfo() {
    return mTileInfo;
  }

  @NonNull
  public static FragmentOnboardingTilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload fills in the default binding component and delegates to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, adding that root
    // to root when attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingTilePageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tile_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentOnboardingTilePageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tile_page, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingTilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTilePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by layout ID; the cast assumes the view came from
    // this tile page layout.
    return (FragmentOnboardingTilePageBinding) bind(component, view, R.layout.fragment_onboarding_tile_page);
  }
}
