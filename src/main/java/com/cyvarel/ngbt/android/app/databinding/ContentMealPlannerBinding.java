/*
 * Holds typed references to the views of the content_meal_planner layout, so callers don't repeat
 * findViewById. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id and, if one is absent, fails with that child's resource name. A
 * finished instance only exposes those references and the root, a pull-to-refresh container whose
 * fields never change afterwards.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentMealPlannerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the narrower SwipeRefreshLayout type
   * rather than plain View, so refresh calls need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button addAllButton;

  /**
   * Typed as FrameLayout, not Button, so click handling is attached to the container view itself.
   */
  @NonNull
  public final FrameLayout getNewPlanButton;

  @NonNull
  public final TextView mealPlanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveAsTodayPlanButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seeAllMealPlans;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument; no
   * public field is ever null.
   */
  private ContentMealPlannerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button addAllButton, @NonNull FrameLayout getNewPlanButton,
      @NonNull TextView mealPlanTitle, @NonNull RecyclerView recyclerView,
      @NonNull Button saveAsTodayPlanButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView seeAllMealPlans) {
    this.rootView = rootView;
    this.addAllButton = addAllButton;
    this.getNewPlanButton = getNewPlanButton;
    this.mealPlanTitle = mealPlanTitle;
    this.recyclerView = recyclerView;
    this.saveAsTodayPlanButton = saveAsTodayPlanButton;
    this.scrollView = scrollView;
    this.seeAllMealPlans = seeAllMealPlans;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no container LayoutParams until the
   * caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static ContentMealPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMealPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's own root, which bind needs
    // for its cast; passing parent still lets the inflater build LayoutParams suited to it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_meal_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMealPlannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Views are checked in field order, so if both addAllButton and seeAllMealPlans are absent,
      // the error names addAllButton.
      id = R.id.addAllButton;
      Button addAllButton = rootView.findViewById(id);
      if (addAllButton == null) {
        break missingId;
      }

      id = R.id.getNewPlanButton;
      FrameLayout getNewPlanButton = rootView.findViewById(id);
      if (getNewPlanButton == null) {
        break missingId;
      }

      id = R.id.mealPlanTitle;
      TextView mealPlanTitle = rootView.findViewById(id);
      if (mealPlanTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveAsTodayPlanButton;
      Button saveAsTodayPlanButton = rootView.findViewById(id);
      if (saveAsTodayPlanButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllMealPlans;
      TextView seeAllMealPlans = rootView.findViewById(id);
      if (seeAllMealPlans == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a view whose type is not SwipeRefreshLayout,
      // for example a child of this layout instead of its root.
      return new ContentMealPlannerBinding((SwipeRefreshLayout) rootView, addAllButton,
          getNewPlanButton, mealPlanTitle, recyclerView, saveAsTodayPlanButton, scrollView,
          seeAllMealPlans);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/ and the view's
    // name, so the message shows exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
