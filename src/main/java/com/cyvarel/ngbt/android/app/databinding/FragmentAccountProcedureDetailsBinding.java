/*
 * Binds the views of the fragment_account_procedure_details layout to typed fields. Callers get a
 * header, a program type spinner with its error text and info icon, and a date field with its icon
 * and info icon, without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every child by id under a ConstraintLayout root and only then
 * calls the private constructor. A binding is therefore either complete, with all eleven child
 * fields set, or never created, because a missing id ends bind with an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class FragmentAccountProcedureDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView programDateInfo;

  @NonNull
  public final TextView programDateText;

  @NonNull
  public final TextView programTypeError;

  @NonNull
  public final ImageView programTypeInfo;

  @NonNull
  public final SpinnerLayout programTypeSpinner;

  @NonNull
  public final EditTextRtl selectDateEdit;

  @NonNull
  public final ImageView selectDateImage;

  @NonNull
  public final TextView typeOfProgramText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * views as given and checks nothing itself.
   */
  private FragmentAccountProcedureDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull Guideline guidelineCenterVertical,
      @NonNull TextView headerText, @NonNull ImageView programDateInfo,
      @NonNull TextView programDateText, @NonNull TextView programTypeError,
      @NonNull ImageView programTypeInfo, @NonNull SpinnerLayout programTypeSpinner,
      @NonNull EditTextRtl selectDateEdit, @NonNull ImageView selectDateImage,
      @NonNull TextView typeOfProgramText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.headerText = headerText;
    this.programDateInfo = programDateInfo;
    this.programDateText = programDateText;
    this.programTypeError = programTypeError;
    this.programTypeInfo = programTypeInfo;
    this.programTypeSpinner = programTypeSpinner;
    this.selectDateEdit = selectDateEdit;
    this.selectDateImage = selectDateImage;
    this.typeOfProgramText = typeOfProgramText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountProcedureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountProcedureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. With true, the inflater would
    // return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_procedure_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountProcedureDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor and lands at the resource-name lookup below, with id still
    // holding the id that failed. For example, if headerText is absent, the dividerView and
    // guideline lookups pass, id becomes R.id.headerText, and that id is reported.
    missingId: {
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = rootView.findViewById(id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.programDateInfo;
      ImageView programDateInfo = rootView.findViewById(id);
      if (programDateInfo == null) {
        break missingId;
      }

      id = R.id.programDateText;
      TextView programDateText = rootView.findViewById(id);
      if (programDateText == null) {
        break missingId;
      }

      id = R.id.programTypeError;
      TextView programTypeError = rootView.findViewById(id);
      if (programTypeError == null) {
        break missingId;
      }

      id = R.id.programTypeInfo;
      ImageView programTypeInfo = rootView.findViewById(id);
      if (programTypeInfo == null) {
        break missingId;
      }

      id = R.id.programTypeSpinner;
      SpinnerLayout programTypeSpinner = rootView.findViewById(id);
      if (programTypeSpinner == null) {
        break missingId;
      }

      id = R.id.selectDateEdit;
      EditTextRtl selectDateEdit = rootView.findViewById(id);
      if (selectDateEdit == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      id = R.id.typeOfProgramText;
      TextView typeOfProgramText = rootView.findViewById(id);
      if (typeOfProgramText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentAccountProcedureDetailsBinding((ConstraintLayout) rootView, dividerView,
          guidelineCenterVertical, headerText, programDateInfo, programDateText, programTypeError,
          programTypeInfo, programTypeSpinner, selectDateEdit, selectDateImage, typeOfProgramText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // throwing instead of returning null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
