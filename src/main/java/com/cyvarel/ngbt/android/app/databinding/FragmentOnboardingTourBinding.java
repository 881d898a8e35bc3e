/*
 * Gives the onboarding tour screen typed, final references to its seven required child views over
 * a ConstraintLayout root, including the tab strip and the ViewPager2. A caller inflates the
 * layout and binds it, or binds a root that already exists. bind checks each ID in order and
 * throws a NullPointerException naming the first one it cannot find; otherwise it returns a fully
 * populated instance through the private constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.ngbt.android.app.R;

public final class FragmentOnboardingTourBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, bind takes this by casting the root rather than
   * by looking up an ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  /**
   * The tabs and the pager are held as separate references; nothing in this class links one to the
   * other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tourViewPager;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentOnboardingTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossButton, @NonNull View gradientView, @NonNull ImageView logo,
      @NonNull ImageView nextButton, @NonNull ImageView previousButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tourViewPager) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.gradientView = gradientView;
    this.logo = logo;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tabLayout = tabLayout;
    this.tourViewPager = tourViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTourBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error after the block names the view that was missing.
    int id;
    // A failed lookup breaks out to the throw after the block; the success path leaves only
    // through the return at its end.
    missingId: {
      id = R.id.crossButton;
      // The result type comes from the assignment, so a view of a different class under this ID
      // throws ClassCastException instead of the missing-view error.
      ImageView crossButton = rootView.findViewById(R.id.crossButton);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = rootView.findViewById(R.id.gradientView);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = rootView.findViewById(R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = rootView.findViewById(R.id.previousButton);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tourViewPager;
      ViewPager2 tourViewPager = rootView.findViewById(R.id.tourViewPager);
      if (tourViewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingTourBinding((ConstraintLayout) rootView, crossButton,
          gradientView, logo, nextButton, previousButton, tabLayout, tourViewPager);
    }
    // Example: if every lookup before it succeeds but tabLayout is absent, id equals
    // R.id.tabLayout, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
