/*
 * Holds typed references to the weight graph views: two period buttons, a period TextView, a
 * SwitchBlock, a TabLayout and a LineChart, under a LinearLayout root. Both inflate overloads end
 * in bind, so each entry point checks the same six ids in the same order. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first absent
 * id. The class keeps no state beyond these final references.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlock;

public final class FragmentWeightGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button periodLeftButton;

  @NonNull
  public final Button periodRightButton;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final SwitchBlock switchGraphType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LineChart weightChart;

  private FragmentWeightGraphBinding(@NonNull LinearLayout rootView,
      @NonNull Button periodLeftButton, @NonNull Button periodRightButton,
      @NonNull TextView periodText, @NonNull SwitchBlock switchGraphType,
      @NonNull TabLayout tabLayout, @NonNull LineChart weightChart) {
    this.rootView = rootView;
    this.periodLeftButton = periodLeftButton;
    this.periodRightButton = periodRightButton;
    this.periodText = periodText;
    this.switchGraphType = switchGraphType;
    this.tabLayout = tabLayout;
    this.weightChart = weightChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // the addView call below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_weight_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if periodLeftButton and weightChart are both
      // absent, the block exits at the first null, and the error names periodLeftButton, not
      // weightChart.
      id = R.id.periodLeftButton;
      Button periodLeftButton = (Button) rootView.findViewById(id);
      if (periodLeftButton == null) {
        break missingId;
      }

      id = R.id.periodRightButton;
      Button periodRightButton = (Button) rootView.findViewById(id);
      if (periodRightButton == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = (TextView) rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.switchGraphType;
      // Custom views are found the same way as platform ones; the cast fails with
      // ClassCastException if the view with this id has another type.
      SwitchBlock switchGraphType = (SwitchBlock) rootView.findViewById(id);
      if (switchGraphType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.weightChart;
      LineChart weightChart = (LineChart) rootView.findViewById(id);
      if (weightChart == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root cast assumes the layout's top
      // view is a LinearLayout.
      return new FragmentWeightGraphBinding((LinearLayout) rootView, periodLeftButton,
          periodRightButton, periodText, switchGraphType, tabLayout, weightChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
