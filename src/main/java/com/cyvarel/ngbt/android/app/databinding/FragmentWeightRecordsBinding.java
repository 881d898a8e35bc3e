/*
 * Binds the weight records layout, whose FrameLayout root contains a SwipeRefreshLayout, a
 * RecyclerView, a FrameLayout container, two TextView pairs for the current height and the initial
 * weight, and a Guideline. The inflate overloads create the tree and defer to bind. bind resolves
 * eight ids in declaration order, and the first null stops it with a NullPointerException naming
 * that id. A successful result holds a non-null reference for each field.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentWeightRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same R.id.contentView id is bound to a SwipeRefreshLayout here, and the lookup is scoped
   * to this root. Its type comes only from this layout, not from other layouts that reuse the id.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final TextView currentHeight;

  @NonNull
  public final TextView currentHeightTitle;

  @NonNull
  public final TextView initialWeight;

  @NonNull
  public final TextView initialWeightTitle;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a plain FrameLayout; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout updateWeightContainer;

  private FragmentWeightRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull TextView currentHeight,
      @NonNull TextView currentHeightTitle, @NonNull TextView initialWeight,
      @NonNull TextView initialWeightTitle, @NonNull Guideline middleGuideline,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout updateWeightContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.currentHeight = currentHeight;
    this.currentHeightTitle = currentHeightTitle;
    this.initialWeight = initialWeight;
    this.initialWeightTitle = initialWeightTitle;
    this.middleGuideline = middleGuideline;
    this.recyclerView = recyclerView;
    this.updateWeightContainer = updateWeightContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView call below, not the inflater, decides attachment.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_weight_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exists so each failed lookup can jump to the single throw below, with id
    // holding the id that was just searched.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentHeight;
      TextView currentHeight = (TextView) rootView.findViewById(id);
      if (currentHeight == null) {
        break missingId;
      }

      id = R.id.currentHeightTitle;
      TextView currentHeightTitle = (TextView) rootView.findViewById(id);
      if (currentHeightTitle == null) {
        break missingId;
      }

      id = R.id.initialWeight;
      TextView initialWeight = (TextView) rootView.findViewById(id);
      if (initialWeight == null) {
        break missingId;
      }

      id = R.id.initialWeightTitle;
      TextView initialWeightTitle = (TextView) rootView.findViewById(id);
      if (initialWeightTitle == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the whole subtree, so the RecyclerView is found even if it sits
      // inside contentView rather than directly under the root.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.updateWeightContainer;
      FrameLayout updateWeightContainer = (FrameLayout) rootView.findViewById(id);
      if (updateWeightContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast assumes the top view of the layout is a
      // FrameLayout, otherwise ClassCastException.
      return new FragmentWeightRecordsBinding((FrameLayout) rootView, contentView, currentHeight,
          currentHeightTitle, initialWeight, initialWeightTitle, middleGuideline, recyclerView,
          updateWeightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
