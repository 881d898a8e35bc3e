/*
 * Holds typed references to the views of the item_table_weight layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by ID and
 * either builds the binding or throws. The binding keeps no other state, so callers read or change
 * the views through the public final fields and add the root returned by getRoot to their own
 * hierarchy. The root must be a ConstraintLayout, because bind casts it to one.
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

import com.cyvarel.ngbt.android.app.R;

public final class ItemTableWeightBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it unchanged, so the binding and the caller work on
   * the same view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionEdit;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderDateEnd;

  @NonNull
  public final View borderDateStart;

  @NonNull
  public final View borderEnd;

  @NonNull
  public final View borderStart;

  @NonNull
  public final View borderTop;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final ImageView recordWeightArrow;

  @NonNull
  public final ImageView recordWeightIcon;

  @NonNull
  public final TextView recordWeightValue;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemTableWeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionEdit,
      @NonNull TextView actionTitle, @NonNull View borderBottom, @NonNull View borderDateEnd,
      @NonNull View borderDateStart, @NonNull View borderEnd, @NonNull View borderStart,
      @NonNull View borderTop, @NonNull TextView recordDate, @NonNull ImageView recordWeightArrow,
      @NonNull ImageView recordWeightIcon, @NonNull TextView recordWeightValue) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.actionTitle = actionTitle;
    this.borderBottom = borderBottom;
    this.borderDateEnd = borderDateEnd;
    this.borderDateStart = borderDateStart;
    this.borderEnd = borderEnd;
    this.borderStart = borderStart;
    this.borderTop = borderTop;
    this.recordDate = recordDate;
    this.recordWeightArrow = recordWeightArrow;
    this.recordWeightIcon = recordWeightIcon;
    this.recordWeightValue = recordWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTableWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand afterwards, so the returned
   * root is the layout's own root and not the parent. parent must be non-null when attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static ItemTableWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is named in
      // the exception, with actionEdit checked ahead of all others.
      id = R.id.actionEdit;
      ImageView actionEdit = rootView.findViewById(id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.borderBottom;
      View borderBottom = rootView.findViewById(id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.borderDateEnd;
      View borderDateEnd = rootView.findViewById(id);
      if (borderDateEnd == null) {
        break missingId;
      }

      id = R.id.borderDateStart;
      View borderDateStart = rootView.findViewById(id);
      if (borderDateStart == null) {
        break missingId;
      }

      id = R.id.borderEnd;
      View borderEnd = rootView.findViewById(id);
      if (borderEnd == null) {
        break missingId;
      }

      id = R.id.borderStart;
      View borderStart = rootView.findViewById(id);
      if (borderStart == null) {
        break missingId;
      }

      id = R.id.borderTop;
      View borderTop = rootView.findViewById(id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordWeightArrow;
      ImageView recordWeightArrow = rootView.findViewById(id);
      if (recordWeightArrow == null) {
        break missingId;
      }

      id = R.id.recordWeightIcon;
      ImageView recordWeightIcon = rootView.findViewById(id);
      if (recordWeightIcon == null) {
        break missingId;
      }

      id = R.id.recordWeightValue;
      TextView recordWeightValue = rootView.findViewById(id);
      if (recordWeightValue == null) {
        break missingId;
      }

      // The cast is not checked until here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemTableWeightBinding((ConstraintLayout) rootView, actionEdit, actionTitle,
          borderBottom, borderDateEnd, borderDateStart, borderEnd, borderStart, borderTop,
          recordDate, recordWeightArrow, recordWeightIcon, recordWeightValue);
    }
    // id still holds the ID that failed. For example, if only recordDate is absent, the break
    // happens right after id is set to R.id.recordDate, and getResourceName turns that ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
