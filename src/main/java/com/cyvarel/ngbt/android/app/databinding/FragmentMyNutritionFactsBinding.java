/*
 * Binds the nutrition facts layout's two FrameLayout containers, calendarBarContainer and
 * infoContainer, under a LinearLayout root. inflate creates the view tree unattached, adds it to
 * the parent only when attachToParent is true, and passes it to bind, which requires both ids to
 * be present.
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

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMyNutritionFactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarBarContainer;

  @NonNull
  public final FrameLayout infoContainer;

  private FragmentMyNutritionFactsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarBarContainer, @NonNull FrameLayout infoContainer) {
    this.rootView = rootView;
    this.calendarBarContainer = calendarBarContainer;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_nutrition_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNutritionFactsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // If calendarBarContainer is missing, the block exits with id still at
    // R.id.calendarBarContainer and infoContainer is never searched; if only infoContainer is
    // missing, id has already moved on to it.
    missingId: {
      id = R.id.calendarBarContainer;
      FrameLayout calendarBarContainer = rootView.findViewById(R.id.calendarBarContainer);
      if (calendarBarContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      FrameLayout infoContainer = rootView.findViewById(R.id.infoContainer);
      if (infoContainer == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentMyNutritionFactsBinding((LinearLayout) rootView, calendarBarContainer,
          infoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
