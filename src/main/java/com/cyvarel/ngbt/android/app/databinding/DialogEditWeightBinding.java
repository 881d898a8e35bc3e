/*
 * Binds dialog_edit_weight, a ConstraintLayout-based dialog, to typed fields: a weight entry field
 * with an error text view, a date field, labels, a layout Barrier, and nested bindings for the
 * header and the button row. inflate builds the tree and defers to bind, which resolves two nested
 * bindings and six other children in a fixed order and casts the root twice, once for contentView
 * and once for rootView. The first absent ID stops the process with a NullPointerException naming
 * it, so a partly built binding is never returned.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class DialogEditWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutAppointmentDialogButtonsBinding.bind from the view carrying the buttonsLayout
   * ID.
   */
  @NonNull
  public final LayoutAppointmentDialogButtonsBinding buttonsLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final EditTextValidationView currentWeight;

  @NonNull
  public final TextView currentWeightError;

  @NonNull
  public final TextView dateWeightTextView;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView newWeightTextView;

  /**
   * A ConstraintLayout helper that positions sibling views and draws nothing; it must still be
   * present or bind throws.
   */
  @NonNull
  public final Barrier verticalBarrier;

  @NonNull
  public final EditTextRtl weightDate;

  private DialogEditWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppointmentDialogButtonsBinding buttonsLayout,
      @NonNull ConstraintLayout contentView, @NonNull EditTextValidationView currentWeight,
      @NonNull TextView currentWeightError, @NonNull TextView dateWeightTextView,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull TextView newWeightTextView,
      @NonNull Barrier verticalBarrier, @NonNull EditTextRtl weightDate) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentView = contentView;
    this.currentWeight = currentWeight;
    this.currentWeightError = currentWeightError;
    this.dateWeightTextView = dateWeightTextView;
    this.headerLayout = headerLayout;
    this.newWeightTextView = newWeightTextView;
    this.verticalBarrier = verticalBarrier;
    this.weightDate = weightDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root itself, which both casts
    // in bind rely on.
    View root = inflater.inflate(R.layout.dialog_edit_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }
      LayoutAppointmentDialogButtonsBinding binding_buttonsLayout = LayoutAppointmentDialogButtonsBinding.bind(buttonsLayout);

      // The root doubles as contentView; this cast is the first to run, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the button row has already been
      // bound.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.currentWeight;
      // The field type is the app's own validation view; findViewById's generic cast throws
      // ClassCastException if the view under this ID is of another class.
      EditTextValidationView currentWeight = rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.currentWeightError;
      TextView currentWeightError = rootView.findViewById(id);
      if (currentWeightError == null) {
        break missingId;
      }

      id = R.id.dateWeightTextView;
      TextView dateWeightTextView = rootView.findViewById(id);
      if (dateWeightTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.newWeightTextView;
      TextView newWeightTextView = rootView.findViewById(id);
      if (newWeightTextView == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = rootView.findViewById(id);
      if (verticalBarrier == null) {
        break missingId;
      }

      id = R.id.weightDate;
      EditTextRtl weightDate = rootView.findViewById(id);
      if (weightDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several parameters share
      // the TextView type, so swapping two would compile and silently bind the wrong views.
      return new DialogEditWeightBinding((ConstraintLayout) rootView, binding_buttonsLayout,
          contentView, currentWeight, currentWeightError, dateWeightTextView, binding_headerLayout,
          newWeightTextView, verticalBarrier, weightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
