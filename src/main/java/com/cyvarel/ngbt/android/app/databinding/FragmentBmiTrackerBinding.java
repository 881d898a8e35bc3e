/*
 * Gives typed access to the BMI tracker layout. It has a FrameLayout root holding a
 * ConstraintLayout content area with the BMI progress view, a RecyclerView of BMI ranges, value
 * and title TextViews, and three divider views. inflate creates the tree and passes it to bind,
 * which looks up all fourteen child views in a fixed order. The binding is built only when every
 * one is found. The first missing view stops the lookups and raises a NullPointerException
 * carrying that view's resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.bmi.BmiProgressView;

public final class FragmentBmiTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BmiProgressView bmiProgress;

  @NonNull
  public final RecyclerView bmiRangeRecyclerView;

  @NonNull
  public final TextView bmiRangeTitle;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView currentBmi;

  @NonNull
  public final TextView currentBmiTitle;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView currentWeightTitle;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final TextView weightCategoryTitle;

  /**
   * Stores the root and each located view; bind is the only caller of this private constructor, so
   * every argument has already been checked for null.
   */
  private FragmentBmiTrackerBinding(@NonNull FrameLayout rootView,
      @NonNull BmiProgressView bmiProgress, @NonNull RecyclerView bmiRangeRecyclerView,
      @NonNull TextView bmiRangeTitle, @NonNull ConstraintLayout contentView,
      @NonNull TextView currentBmi, @NonNull TextView currentBmiTitle,
      @NonNull TextView currentWeight, @NonNull TextView currentWeightTitle,
      @NonNull TextView height, @NonNull TextView heightTitle, @NonNull View horizontalDivider1,
      @NonNull View horizontalDivider2, @NonNull View verticalDivider,
      @NonNull TextView weightCategoryTitle) {
    this.rootView = rootView;
    this.bmiProgress = bmiProgress;
    this.bmiRangeRecyclerView = bmiRangeRecyclerView;
    this.bmiRangeTitle = bmiRangeTitle;
    this.contentView = contentView;
    this.currentBmi = currentBmi;
    this.currentBmiTitle = currentBmiTitle;
    this.currentWeight = currentWeight;
    this.currentWeightTitle = currentWeightTitle;
    this.height = height;
    this.heightTitle = heightTitle;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.verticalDivider = verticalDivider;
    this.weightCategoryTitle = weightCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned, then adds it to parent only on request; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_bmi_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiTrackerBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so the error path can name it.
    int id;
    missingId: {
      // id is set before each lookup, so a break always leaves it pointing at the missing view.
      id = R.id.bmiProgress;
      BmiProgressView bmiProgress = rootView.findViewById(R.id.bmiProgress);
      if (bmiProgress == null) {
        break missingId;
      }

      id = R.id.bmiRangeRecyclerView;
      RecyclerView bmiRangeRecyclerView = rootView.findViewById(R.id.bmiRangeRecyclerView);
      if (bmiRangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.bmiRangeTitle;
      TextView bmiRangeTitle = rootView.findViewById(R.id.bmiRangeTitle);
      if (bmiRangeTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentBmi;
      // For example, if currentBmi is absent, id already equals R.id.currentBmi and the break
      // fires. The lookups from currentBmiTitle onward never run, and the message uses the
      // resource name of currentBmi.
      TextView currentBmi = rootView.findViewById(R.id.currentBmi);
      if (currentBmi == null) {
        break missingId;
      }

      id = R.id.currentBmiTitle;
      TextView currentBmiTitle = rootView.findViewById(R.id.currentBmiTitle);
      if (currentBmiTitle == null) {
        break missingId;
      }

      id = R.id.currentWeight;
      TextView currentWeight = rootView.findViewById(R.id.currentWeight);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.currentWeightTitle;
      TextView currentWeightTitle = rootView.findViewById(R.id.currentWeightTitle);
      if (currentWeightTitle == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(R.id.height);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightTitle;
      TextView heightTitle = rootView.findViewById(R.id.heightTitle);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.horizontalDivider1;
      // Dividers are typed as plain View, so no subclass is required of them.
      View horizontalDivider1 = rootView.findViewById(R.id.horizontalDivider1);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider2;
      View horizontalDivider2 = rootView.findViewById(R.id.horizontalDivider2);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(R.id.verticalDivider);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.weightCategoryTitle;
      TextView weightCategoryTitle = rootView.findViewById(R.id.weightCategoryTitle);
      if (weightCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a FrameLayout or the
      // cast fails.
      return new FragmentBmiTrackerBinding((FrameLayout) rootView, bmiProgress, bmiRangeRecyclerView,
          bmiRangeTitle, contentView, currentBmi, currentBmiTitle, currentWeight,
          currentWeightTitle, height, heightTitle, horizontalDivider1, horizontalDivider2,
          verticalDivider, weightCategoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
