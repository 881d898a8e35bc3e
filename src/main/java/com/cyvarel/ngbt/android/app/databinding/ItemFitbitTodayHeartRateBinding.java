/*
 * Binds the item_fitbit_today_heart_rate layout, a ConstraintLayout root with a value, a
 * description, an image, a title and an MPAndroidChart HorizontalBarChart. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the five children by ID in a set order.
 * It returns a binding only when all five are found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.cyvarel.ngbt.android.app.R;

public final class ItemFitbitTodayHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bitRateValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView heartImage;

  /**
   * Held as the charting library's HorizontalBarChart type, so chart setup can be done through
   * this field without a cast.
   */
  @NonNull
  public final HorizontalBarChart heartRateChart;

  @NonNull
  public final TextView title;

  private ItemFitbitTodayHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bitRateValue, @NonNull TextView description,
      @NonNull ImageView heartImage, @NonNull HorizontalBarChart heartRateChart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bitRateValue = bitRateValue;
    this.description = description;
    this.heartImage = heartImage;
    this.heartRateChart = heartRateChart;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitbitTodayHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attachment, so the result must be added to a parent by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitbitTodayHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only provides layout params. attachToParent then
    // decides whether addView runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fitbit_today_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitbitTodayHeartRateBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The first of five lookups. From here on, id always names the most recent lookup, so the
      // handler below reports the right one after any break.
      id = R.id.bitRateValue;
      TextView bitRateValue = rootView.findViewById(id);
      if (bitRateValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heartImage;
      ImageView heartImage = rootView.findViewById(id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heartRateChart;
      // Assigned straight to HorizontalBarChart from findViewById's generic return type. A view of
      // another type under this ID would fail with ClassCastException, not with the missing-view
      // error.
      HorizontalBarChart heartRateChart = rootView.findViewById(id);
      if (heartRateChart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All five children are present by this point; casting the root to ConstraintLayout is the
      // only remaining step that can fail.
      return new ItemFitbitTodayHeartRateBinding((ConstraintLayout) rootView, bitRateValue,
          description, heartImage, heartRateChart, title);
    }
    // Runs only after a break. For example, if title alone is missing, id is R.id.title and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
