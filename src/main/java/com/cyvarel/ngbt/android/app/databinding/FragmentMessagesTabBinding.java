/*
 * Binds the messages tab screen: a search bar, a new-question action button, and a TabLayout
 * inside a container above a ViewPager2. inflate loads the layout and calls bind, which resolves
 * all five views by id or throws, so a holder is never built with a view missing. getRoot returns
 * the LinearLayout root.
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
import com.cyvarel.ngbt.android.app.view.button.ActionButton;
import com.cyvarel.ngbt.android.app.view.search.SearchBarView;

public final class FragmentMessagesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton newQuestionButton;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final FrameLayout slidingTabLayoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMessagesTabBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton newQuestionButton, @NonNull SearchBarView searchBar,
      @NonNull FrameLayout slidingTabLayoutContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.newQuestionButton = newQuestionButton;
    this.searchBar = searchBar;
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
  public static FragmentMessagesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to resolve layout parameters; when attachToParent is true the
   * root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentMessagesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in declaration order, and id always holds the id just looked up. After a
   * break it names the first absent view: for example, a layout lacking tabLayout yields a message
   * with the tabLayout resource name even if viewPager is also missing.
   */
  @NonNull
  public static FragmentMessagesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newQuestionButton;
      ActionButton newQuestionButton = rootView.findViewById(id);
      if (newQuestionButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMessagesTabBinding((LinearLayout) rootView, newQuestionButton, searchBar,
          slidingTabLayoutContainer, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
