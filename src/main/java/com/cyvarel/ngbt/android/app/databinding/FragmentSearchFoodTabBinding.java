/*
 * Declares the data-binding base for the search-food-tab layout: public view fields for the tab
 * strip, pager, action buttons, bottom container and the attribution row, plus an included
 * search-bar binding. Fields are set once through the protected constructor.
 * FragmentSearchFoodTabBindingImpl calls that constructor with views it has collected from the
 * layout. The static inflate and bind methods go through ViewDataBinding with this layout's id,
 * using DataBindingUtil's default component unless a component is passed to the deprecated
 * overloads.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ActionButton;

@SuppressWarnings("unused")
public abstract class FragmentSearchFoodTabBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton addNewCustom;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView nutrionixLogo;

  @NonNull
  public final LinearLayout nutritionixContainer;

  @NonNull
  public final TextView poweredByNutritionix;

  @NonNull
  public final Button saveButton;

  /**
   * The only field that may be null: the subclass passes null when no view with the
   * searchBarLayout id was found. Otherwise it holds the included layout wrapped by
   * LayoutSearchFoodBarBinding.bind.
   */
  @Nullable
  public final LayoutSearchFoodBarBinding searchBarLayout;

  @NonNull
  public final Button selectMultipleFoodsButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields this binding tracks;
   * FragmentSearchFoodTabBindingImpl passes 0.
   */
  protected FragmentSearchFoodTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton addNewCustom, FrameLayout bottomContainer, Button cancelButton,
      ImageView nutrionixLogo, LinearLayout nutritionixContainer, TextView poweredByNutritionix,
      Button saveButton, LayoutSearchFoodBarBinding searchBarLayout, Button selectMultipleFoodsButton,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCustom = addNewCustom;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.nutrionixLogo = nutrionixLogo;
    this.nutritionixContainer = nutritionixContainer;
    this.poweredByNutritionix = poweredByNutritionix;
    this.saveButton = saveButton;
    this.searchBarLayout = searchBarLayout;
    this.selectMultipleFoodsButton = selectMultipleFoodsButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchFoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and defers to the component
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_food_tab and returns the binding for that
    // layout. Attachment to root follows attachToRoot.
    return ViewDataBinding.<FragmentSearchFoodTabBinding>inflateInternal(inflater, R.layout.fragment_search_food_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFoodTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this path inflates detached, via the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFoodTabBinding>inflateInternal(inflater, R.layout.fragment_search_food_tab, null, false, component);
  }

  public static FragmentSearchFoodTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFoodTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
    // result is narrowed to this type.
    return (FragmentSearchFoodTabBinding)bind(component, view, R.layout.fragment_search_food_tab);
  }
}
