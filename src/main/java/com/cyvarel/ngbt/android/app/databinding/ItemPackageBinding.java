/*
 * Wraps an inflated package item layout so callers reach its three buttons, the schedule layout
 * and six text views as typed final fields instead of repeated lookups. Callers either call
 * inflate, which inflates the item_package layout and passes the result to bind, or call bind
 * directly on a view they already have. bind looks up each child by id in a fixed order and builds
 * the object only when every one is found. getRoot then returns the ConstraintLayout that the
 * lookups started from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button buttonBrowse;

  @NonNull
  public final Button buttonQuestion;

  @NonNull
  public final LinearLayout buttonSchedule;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView unavailableView;

  @NonNull
  public final TextView unlimInfo;

  @NonNull
  public final TextView visitType;

  @NonNull
  public final TextView visitsInfo;

  @NonNull
  public final TextView visitsLeft;

  @NonNull
  public final TextView whyUnavailable;

  private ItemPackageBinding(@NonNull ConstraintLayout rootView_, @NonNull Button buttonBrowse,
      @NonNull Button buttonQuestion, @NonNull LinearLayout buttonSchedule,
      @NonNull Button registerButton, @NonNull ConstraintLayout rootView,
      @NonNull TextView unavailableView, @NonNull TextView unlimInfo, @NonNull TextView visitType,
      @NonNull TextView visitsInfo, @NonNull TextView visitsLeft, @NonNull TextView whyUnavailable) {
    this.rootView_ = rootView_;
    this.buttonBrowse = buttonBrowse;
    this.buttonQuestion = buttonQuestion;
    this.buttonSchedule = buttonSchedule;
    this.registerButton = registerButton;
    this.rootView = rootView;
    this.unavailableView = unavailableView;
    this.unlimInfo = unlimInfo;
    this.visitType = visitType;
    this.visitsInfo = visitsInfo;
    this.visitsLeft = visitsLeft;
    this.whyUnavailable = whyUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and attaching is done by hand below,
    // so bind receives the item's own root rather than the parent; attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break out of the labelled block leaves the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.buttonBrowse;
      Button buttonBrowse = rootView.findViewById(id);
      if (buttonBrowse == null) {
        break missingId;
      }

      id = R.id.buttonQuestion;
      Button buttonQuestion = rootView.findViewById(id);
      if (buttonQuestion == null) {
        break missingId;
      }

      id = R.id.buttonSchedule;
      LinearLayout buttonSchedule = rootView.findViewById(id);
      if (buttonSchedule == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise. It runs before the remaining lookups, so a wrong root type is reported ahead of
      // any missing id after this point.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.unavailableView;
      TextView unavailableView = rootView.findViewById(id);
      if (unavailableView == null) {
        break missingId;
      }

      id = R.id.unlimInfo;
      TextView unlimInfo = rootView.findViewById(id);
      if (unlimInfo == null) {
        break missingId;
      }

      id = R.id.visitType;
      TextView visitType = rootView.findViewById(id);
      if (visitType == null) {
        break missingId;
      }

      id = R.id.visitsInfo;
      TextView visitsInfo = rootView.findViewById(id);
      if (visitsInfo == null) {
        break missingId;
      }

      id = R.id.visitsLeft;
      TextView visitsLeft = rootView.findViewById(id);
      if (visitsLeft == null) {
        break missingId;
      }

      id = R.id.whyUnavailable;
      TextView whyUnavailable = rootView.findViewById(id);
      if (whyUnavailable == null) {
        break missingId;
      }

      return new ItemPackageBinding((ConstraintLayout) rootView, buttonBrowse, buttonQuestion,
          buttonSchedule, registerButton, rootView_, unavailableView, unlimInfo, visitType,
          visitsInfo, visitsLeft, whyUnavailable);
    }
    // Reached only through a break; getResourceName turns the saved int id into its resource name,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
