/*
 * Binds dialog_edit_weight_british to typed fields. It is shaped like the plain weight dialog but
 * adds a second validation entry field, pounds, and a horizontal Guideline, and has no separate
 * error text view. inflate defers to bind, which resolves nine children by ID, wraps two of them
 * in nested header and button-row bindings, and reuses the ConstraintLayout root as contentView.
 * Any missing ID aborts with a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class DialogEditWeightBritishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppointmentDialogButtonsBinding buttonsLayout;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Together with pounds this is one of two validation entry fields of the same class, so the two
   * are told apart only by their IDs.
   */
  @NonNull
  public final EditTextValidationView currentWeight;

  @NonNull
  public final TextView dateWeightTextView;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  /**
   * A ConstraintLayout guide that anchors other views and draws nothing; bind still requires it to
   * exist.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView newWeightTextView;

  @NonNull
  public final EditTextValidationView pounds;

  @NonNull
  public final Barrier verticalBarrier;

  @NonNull
  public final EditTextRtl weightDate;

  private DialogEditWeightBritishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppointmentDialogButtonsBinding buttonsLayout,
      @NonNull ConstraintLayout contentView, @NonNull EditTextValidationView currentWeight,
      @NonNull TextView dateWeightTextView, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull Guideline horizontalGuideline, @NonNull TextView newWeightTextView,
      @NonNull EditTextValidationView pounds, @NonNull Barrier verticalBarrier,
      @NonNull EditTextRtl weightDate) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentView = contentView;
    this.currentWeight = currentWeight;
    this.dateWeightTextView = dateWeightTextView;
    this.headerLayout = headerLayout;
    this.horizontalGuideline = horizontalGuideline;
    this.newWeightTextView = newWeightTextView;
    this.pounds = pounds;
    this.verticalBarrier = verticalBarrier;
    this.weightDate = weightDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWeightBritishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWeightBritishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachment, when requested, follows via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_weight_british, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWeightBritishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The button row's binding is created before any other child is checked, so its own lookups
      // run even if a later ID turns out to be missing.
      LayoutAppointmentDialogButtonsBinding binding_buttonsLayout = LayoutAppointmentDialogButtonsBinding.bind(buttonsLayout);

      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.currentWeight;
      EditTextValidationView currentWeight = rootView.findViewById(id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.dateWeightTextView;
      TextView dateWeightTextView = rootView.findViewById(id);
      if (dateWeightTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View and typed only by the nested binding below, since the header is
      // bound through DialogHeaderLayoutBinding rather than as a single widget.
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.newWeightTextView;
      TextView newWeightTextView = rootView.findViewById(id);
      if (newWeightTextView == null) {
        break missingId;
      }

      id = R.id.pounds;
      // Same class as currentWeight, so pointing this lookup at the wrong ID would still pass the
      // cast; the two fields differ only by the IDs used here.
      EditTextValidationView pounds = rootView.findViewById(id);
      if (pounds == null) {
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

      // Eleven arguments with repeated types (two EditTextValidationView, two TextView, two
      // ConstraintLayout) must stay in parameter order; a swap compiles and binds the wrong views.
      return new DialogEditWeightBritishBinding((ConstraintLayout) rootView, binding_buttonsLayout,
          contentView, currentWeight, dateWeightTextView, binding_headerLayout, horizontalGuideline,
          newWeightTextView, pounds, verticalBarrier, weightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
