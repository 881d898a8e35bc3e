/*
 * Gives typed access to the weight tracking screen views: a SwipeRefreshLayout, three FrameLayout
 * containers, two ItemChecked toggles and a TextView used as a button, under a FrameLayout root.
 * Both inflate overloads route through bind. bind checks seven ids in field order and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it returns a
 * binding with all references non-null. The containers are only exposed here; filling them is left
 * to whoever holds the binding.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked;

public final class FragmentWeightTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final FrameLayout updateWeightContainer;

  /**
   * Both toggles are custom ItemChecked views, looked up and cast like platform widgets. Any
   * checked state they hold lives in those views, not in this binding.
   */
  @NonNull
  public final ItemChecked uploadFitbitRecordsCheck;

  @NonNull
  public final ItemChecked uploadWithingsRecordsCheck;

  /**
   * weightGraphContainer and weightMetricsContainer are exposed as empty-typed FrameLayouts;
   * nothing in this class inflates content into them.
   */
  @NonNull
  public final FrameLayout weightGraphContainer;

  @NonNull
  public final FrameLayout weightMetricsContainer;

  @NonNull
  public final TextView weightRecordsButton;

  private FragmentWeightTrackBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull FrameLayout updateWeightContainer,
      @NonNull ItemChecked uploadFitbitRecordsCheck, @NonNull ItemChecked uploadWithingsRecordsCheck,
      @NonNull FrameLayout weightGraphContainer, @NonNull FrameLayout weightMetricsContainer,
      @NonNull TextView weightRecordsButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.updateWeightContainer = updateWeightContainer;
    this.uploadFitbitRecordsCheck = uploadFitbitRecordsCheck;
    this.uploadWithingsRecordsCheck = uploadWithingsRecordsCheck;
    this.weightGraphContainer = weightGraphContainer;
    this.weightMetricsContainer = weightMetricsContainer;
    this.weightRecordsButton = weightRecordsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the addView below handles attaching, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_weight_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightTrackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id equal to the
    // first id that returned null.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.updateWeightContainer;
      FrameLayout updateWeightContainer = (FrameLayout) rootView.findViewById(id);
      if (updateWeightContainer == null) {
        break missingId;
      }

      id = R.id.uploadFitbitRecordsCheck;
      ItemChecked uploadFitbitRecordsCheck = (ItemChecked) rootView.findViewById(id);
      if (uploadFitbitRecordsCheck == null) {
        break missingId;
      }

      id = R.id.uploadWithingsRecordsCheck;
      ItemChecked uploadWithingsRecordsCheck = (ItemChecked) rootView.findViewById(id);
      if (uploadWithingsRecordsCheck == null) {
        break missingId;
      }

      id = R.id.weightGraphContainer;
      FrameLayout weightGraphContainer = (FrameLayout) rootView.findViewById(id);
      if (weightGraphContainer == null) {
        break missingId;
      }

      id = R.id.weightMetricsContainer;
      FrameLayout weightMetricsContainer = (FrameLayout) rootView.findViewById(id);
      if (weightMetricsContainer == null) {
        break missingId;
      }

      id = R.id.weightRecordsButton;
      // This is the last of the seven lookups; passing this check means every required child
      // exists.
      TextView weightRecordsButton = (TextView) rootView.findViewById(id);
      if (weightRecordsButton == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout at the top of fragment_weight_track; another type
      // throws ClassCastException.
      return new FragmentWeightTrackBinding((FrameLayout) rootView, contentView,
          updateWeightContainer, uploadFitbitRecordsCheck, uploadWithingsRecordsCheck,
          weightGraphContainer, weightMetricsContainer, weightRecordsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
