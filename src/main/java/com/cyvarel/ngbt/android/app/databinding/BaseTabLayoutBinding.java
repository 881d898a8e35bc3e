/*
 * Wraps the base_tab_layout view tree, whose root is a LinearLayout, and keeps direct references
 * to its sliding tab container, TabLayout and ViewPager2 so callers avoid repeated findViewById
 * calls. Both inflate overloads create the tree detached and then pass it to bind. bind resolves
 * the three views by id and either builds the binding or throws. The binding holds only these
 * references and the root.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.ngbt.android.app.R;

public final class BaseTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout slidingTabLayoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BaseTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout slidingTabLayoutContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayoutContainer = slidingTabLayoutContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root are not resolved against any
    // container, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while attachment is left
    // to addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.base_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.slidingTabLayoutContainer;
      FrameLayout slidingTabLayoutContainer = rootView.findViewById(id);
      if (slidingTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root. Any other type
      // fails here with ClassCastException, and only after all three lookups have succeeded.
      return new BaseTabLayoutBinding((LinearLayout) rootView, slidingTabLayoutContainer, tabLayout,
          viewPager);
    }
    // getResourceName gives the full package:id/name form. For example, if tabLayout is absent the
    // message ends in package:id/tabLayout, and viewPager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
