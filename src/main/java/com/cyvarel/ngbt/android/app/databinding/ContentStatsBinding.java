/*
 * Builds the content_stats layout and wraps it. The wrapper holds the SwipeRefreshLayout root and
 * four required children: a BarChart, a TextView and two nested sub-layout bindings. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order. The first child that is
 * absent ends bind with a NullPointerException naming that id, so callers never get an object with
 * null fields. Fields are final and set once in the private constructor, so each instance keeps
 * pointing at the same views.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.cyvarel.ngbt.android.app.R;

public final class ContentStatsBinding implements ViewBinding {
  /**
   * The root view passed to bind. It is cast to SwipeRefreshLayout only after all four lookups
   * succeed, so a root of another type fails with ClassCastException at that cast, not with a
   * missing-view message.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Holds the binding built from the view found under currentWeightInfoLayout, not the raw View,
   * so that sub-layout's children are reached through this object.
   */
  @NonNull
  public final LayoutStatsCurrentWeightInfoBinding currentWeightInfoLayout;

  @NonNull
  public final TextView detailedFactsButton;

  @NonNull
  public final LayoutStatsGoalsInfoBinding statsGoalsInfoLayout;

  private ContentStatsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull BarChart barChart,
      @NonNull LayoutStatsCurrentWeightInfoBinding currentWeightInfoLayout,
      @NonNull TextView detailedFactsButton,
      @NonNull LayoutStatsGoalsInfoBinding statsGoalsInfoLayout) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.currentWeightInfoLayout = currentWeightInfoLayout;
    this.detailedFactsButton = detailedFactsButton;
    this.statsGoalsInfoLayout = statsGoalsInfoLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams for the root, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to addView below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break leaves id holding the first lookup that failed. Lookups run in this order: barChart,
    // currentWeightInfoLayout, detailedFactsButton, statsGoalsInfoLayout. For example, if only
    // detailedFactsButton is absent, the two earlier lookups pass and id ends as
    // R.id.detailedFactsButton.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.currentWeightInfoLayout;
      View currentWeightInfoLayout = rootView.findViewById(id);
      if (currentWeightInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws escapes before
      // detailedFactsButton or statsGoalsInfoLayout is checked.
      LayoutStatsCurrentWeightInfoBinding binding_currentWeightInfoLayout = LayoutStatsCurrentWeightInfoBinding.bind(currentWeightInfoLayout);

      id = R.id.detailedFactsButton;
      TextView detailedFactsButton = rootView.findViewById(id);
      if (detailedFactsButton == null) {
        break missingId;
      }

      id = R.id.statsGoalsInfoLayout;
      View statsGoalsInfoLayout = rootView.findViewById(id);
      if (statsGoalsInfoLayout == null) {
        break missingId;
      }
      LayoutStatsGoalsInfoBinding binding_statsGoalsInfoLayout = LayoutStatsGoalsInfoBinding.bind(statsGoalsInfoLayout);

      return new ContentStatsBinding((SwipeRefreshLayout) rootView, barChart,
          binding_currentWeightInfoLayout, detailedFactsButton, binding_statsGoalsInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
