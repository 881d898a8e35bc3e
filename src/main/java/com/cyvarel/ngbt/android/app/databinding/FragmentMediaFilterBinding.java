/*
 * Gives typed access to the fragment_media_filter layout under a ConstraintLayout root: apply and
 * clear Buttons, a constraint-layout Group, a FrameLayout container and a results TextView. The
 * inflate overloads build the tree and delegate to bind. bind resolves the five IDs one by one and
 * builds the binding with the views it found. It throws a NullPointerException with the first
 * missing ID's resource name as soon as a lookup returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMediaFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button filterApplyButton;

  /**
   * A ConstraintLayout Group, which sets properties such as visibility on the views it references
   * rather than containing them, so it is a child of the root like any other view.
   */
  @NonNull
  public final Group filterButtons;

  @NonNull
  public final Button filterClearButton;

  /**
   * FrameLayout found under ID filterContainer; this binding exposes only the container, not any
   * views placed inside it.
   */
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final TextView resultsToView;

  private FragmentMediaFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button filterApplyButton, @NonNull Group filterButtons,
      @NonNull Button filterClearButton, @NonNull FrameLayout filterContainer,
      @NonNull TextView resultsToView) {
    this.rootView = rootView;
    this.filterApplyButton = filterApplyButton;
    this.filterButtons = filterButtons;
    this.filterClearButton = filterClearButton;
    this.filterContainer = filterContainer;
    this.resultsToView = resultsToView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root itself, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_media_filter, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run filterApplyButton, filterButtons, filterClearButton, filterContainer,
    // resultsToView. If filterButtons and resultsToView are both missing, the exception names only
    // filterButtons.
    missingId: {
      id = R.id.filterApplyButton;
      Button filterApplyButton = rootView.findViewById(R.id.filterApplyButton);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filterButtons;
      // The Group is looked up and null-checked like any other child, so a layout without
      // filterButtons fails here even if both buttons are present.
      Group filterButtons = rootView.findViewById(R.id.filterButtons);
      if (filterButtons == null) {
        break missingId;
      }

      id = R.id.filterClearButton;
      Button filterClearButton = rootView.findViewById(R.id.filterClearButton);
      if (filterClearButton == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FrameLayout filterContainer = rootView.findViewById(R.id.filterContainer);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.resultsToView;
      TextView resultsToView = rootView.findViewById(R.id.resultsToView);
      if (resultsToView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentMediaFilterBinding((ConstraintLayout) rootView, filterApplyButton,
          filterButtons, filterClearButton, filterContainer, resultsToView);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
