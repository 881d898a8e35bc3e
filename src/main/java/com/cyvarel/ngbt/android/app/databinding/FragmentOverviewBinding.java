/*
 * Wraps the overview fragment layout, a FrameLayout root holding a swipe-refresh container, a "get
 * more" text view, a goals ViewPager2 and a RecyclerView, using view binding rather than data
 * binding. Both inflate overloads inflate without attaching and then call bind, which looks up
 * each required view by id and either returns a binding holding all four or throws naming the
 * first id it could not find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final TextView getMore;

  @NonNull
  public final ViewPager2 goalsViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull TextView getMore,
      @NonNull ViewPager2 goalsViewPager, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.getMore = getMore;
    this.goalsViewPager = goalsViewPager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so the parent lends layout
    // parameters either way; attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block sends each failed lookup to the single error path with id still holding
    // the failing view's id; e.g. if getMore is absent, id is R.id.getMore and the exception names
    // that resource.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.getMore;
      TextView getMore = rootView.findViewById(id);
      if (getMore == null) {
        break missingId;
      }

      id = R.id.goalsViewPager;
      ViewPager2 goalsViewPager = rootView.findViewById(id);
      if (goalsViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, the layout's root type.
      return new FragmentOverviewBinding((FrameLayout) rootView, contentView, getMore,
          goalsViewPager, recyclerView);
    }
    // getResourceName gives the full resource name, so the message identifies the view even across
    // packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
