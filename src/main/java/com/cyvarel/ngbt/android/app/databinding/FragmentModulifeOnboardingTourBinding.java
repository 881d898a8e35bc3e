/*
 * Builds a holder for the onboarding tour layout by looking up each required child view by ID and
 * storing it in a final field. Unlike the data-binding classes beside it, this class implements
 * ViewBinding directly and does the lookups itself in bind. Both inflate overloads end in bind.
 * The holder is complete only if every listed view exists; the first one missing stops
 * construction with an exception naming its resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.ngbt.android.app.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance,
 * and every instance has all eleven views non-null.
 */
public final class FragmentModulifeOnboardingTourBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the ViewBinding interface returns the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextButtonArrow;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final ImageView previousButtonArrow;

  @NonNull
  public final TextView previousButtonText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tourViewPager;

  private FragmentModulifeOnboardingTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ImageView crossButton, @NonNull ImageView logo,
      @NonNull LinearLayout nextButton, @NonNull ImageView nextButtonArrow,
      @NonNull TextView nextButtonText, @NonNull LinearLayout previousButton,
      @NonNull ImageView previousButtonArrow, @NonNull TextView previousButtonText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tourViewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.crossButton = crossButton;
    this.logo = logo;
    this.nextButton = nextButton;
    this.nextButtonArrow = nextButtonArrow;
    this.nextButtonText = nextButtonText;
    this.previousButton = previousButton;
    this.previousButtonArrow = previousButtonArrow;
    this.previousButtonText = previousButtonText;
    this.tabLayout = tabLayout;
    this.tourViewPager = tourViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, cast once at construction.
    return rootView;
  }

  @NonNull
  public static FragmentModulifeOnboardingTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout gets no parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModulifeOnboardingTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when a parent is given; the
    // parent only supplies layout parameters. Attachment happens below with addView, so the root
    // is added exactly once.
    View root = inflater.inflate(R.layout.fragment_modulife_onboarding_tour, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Missing child views surface here as the exception thrown by bind, after any attachment above
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentModulifeOnboardingTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The views are looked up in a fixed order. For example, if backgroundView and crossButton are
    // found but logo is not, id holds R.id.logo when the block is left, and later views are never
    // searched.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageView crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonArrow;
      ImageView nextButtonArrow = rootView.findViewById(id);
      if (nextButtonArrow == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = rootView.findViewById(id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.previousButton;
      LinearLayout previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousButtonArrow;
      ImageView previousButtonArrow = rootView.findViewById(id);
      if (previousButtonArrow == null) {
        break missingId;
      }

      id = R.id.previousButtonText;
      TextView previousButtonText = rootView.findViewById(id);
      if (previousButtonText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tourViewPager;
      ViewPager2 tourViewPager = rootView.findViewById(id);
      if (tourViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new FragmentModulifeOnboardingTourBinding((ConstraintLayout) rootView, backgroundView,
          crossButton, logo, nextButton, nextButtonArrow, nextButtonText, previousButton,
          previousButtonArrow, previousButtonText, tabLayout, tourViewPager);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name, so the
    // message shows the ID's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, matching the non-null contract of the fields, rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
