/*
 * Binds the two-tile onboarding page layout: it keeps final references to its fifteen views and
 * holds three bindable variables, a page model and one tile-info object per tile, that supply
 * texts, images and tint colors. The setters are abstract;
 * FragmentOnboardingTwoTilesPageBindingImpl implements them by storing the value in the matching
 * protected field, marking it dirty and scheduling a rebind, while the getters here just read
 * those fields. Instances come from the inflate and bind factories, which all pass the two-tiles
 * page layout id to the data binding library.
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

public abstract class FragmentOnboardingTwoTilesPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final CardView firstTileCardView;

  @NonNull
  public final View firstTileCenterGuideline;

  @NonNull
  public final ImageView firstTileImage;

  /**
   * Receives the first tile's color as its background tint, but only on API 21 and above.
   */
  @NonNull
  public final View firstTilePartlySolidView;

  @NonNull
  public final Guideline firstTileTextGuideline;

  @NonNull
  public final TextView firstTileTitle;

  /**
   * Tinted with the first tile's color; the second tile's color is never applied to it.
   */
  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final CardView secondTileCardView;

  @NonNull
  public final View secondTileCenterGuideline;

  @NonNull
  public final ImageView secondTileImage;

  /**
   * Receives the second tile's color as its background tint, again only on API 21 and above.
   */
  @NonNull
  public final View secondTilePartlySolidView;

  @NonNull
  public final Guideline secondTileTextGuideline;

  @NonNull
  public final TextView secondTileTitle;

  /**
   * Supplies the description text resource; when it is null at binding time the description is set
   * from resource id 0.
   */
  @Bindable
  protected OnboardingPageModel.Vhp mModel;

  /**
   * Supplies the first tile's image, title and color; that color also tints the outer circle and
   * one unnamed image in the layout.
   */
  @Bindable
  protected OnboardingTileInfo mFirstTileInfo;

  /**
   * Supplies the second tile's image, title and color, the color going to the second partly solid
   * view's background alone.
   */
  @Bindable
  protected OnboardingTileInfo mSecondTileInfo;

  protected FragmentOnboardingTwoTilesPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView finishButton,
      CardView firstTileCardView, View firstTileCenterGuideline, ImageView firstTileImage,
      View firstTilePartlySolidView, Guideline firstTileTextGuideline, TextView firstTileTitle,
      ImageView outerCircle, CardView secondTileCardView, View secondTileCenterGuideline,
      ImageView secondTileImage, View secondTilePartlySolidView, Guideline secondTileTextGuideline,
      TextView secondTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.finishButton = finishButton;
    this.firstTileCardView = firstTileCardView;
    this.firstTileCenterGuideline = firstTileCenterGuideline;
    this.firstTileImage = firstTileImage;
    this.firstTilePartlySolidView = firstTilePartlySolidView;
    this.firstTileTextGuideline = firstTileTextGuideline;
    this.firstTileTitle = firstTileTitle;
    this.outerCircle = outerCircle;
    this.secondTileCardView = secondTileCardView;
    this.secondTileCenterGuideline = secondTileCenterGuideline;
    this.secondTileImage = secondTileImage;
    this.secondTilePartlySolidView = secondTilePartlySolidView;
    this.secondTileTextGuideline = secondTileTextGuideline;
    this.secondTileTitle = secondTileTitle;
  }

  /**
   * Views do not change when this is called; the implementation marks the model dirty and the
   * description is updated on the next executeBindings pass.
   */
  public abstract void setModel(@Nullable OnboardingPageModel.Vhp model);

  @Nullable
  public OnboardingPageModel.Vhp getModel() {
    return mModel;
  }

  public abstract void setFirstTileInfo(@Nullable OnboardingTileInfo firstTileInfo);

  @Nullable
  public OnboardingTileInfo getFirstTileInfo() {
    return mFirstTileInfo;
  }

  public abstract void setSecondTileInfo(@Nullable OnboardingTileInfo secondTileInfo);

  @Nullable
  public OnboardingTileInfo getSecondTileInfo() {
    return mSecondTileInfo;
  }

  /**
   * Uses the application-wide default binding component; with attachToRoot false the root only
   * lends layout parameters.
   */
  @NonNull
  public static FragmentOnboardingTwoTilesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoTilesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingTwoTilesPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two_tiles_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTwoTilesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoTilesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentOnboardingTwoTilesPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two_tiles_page, null, false, component);
  }

  public static FragmentOnboardingTwoTilesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingTwoTilesPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the two-tiles page layout.
    return (FragmentOnboardingTwoTilesPageBinding)bind(component, view, R.layout.fragment_onboarding_two_tiles_page);
  }
}
