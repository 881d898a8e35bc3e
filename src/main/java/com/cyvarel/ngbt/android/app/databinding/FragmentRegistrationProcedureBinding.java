/*
 * Gives typed access to the views of the registration procedure layout: a ConstraintLayout holding
 * two dividers, a guideline, a Group, text labels, a SpinnerValidationView, an EditTextRtl date
 * field and a ValidationImageView. inflate builds the tree from
 * R.layout.fragment_registration_procedure and passes its root to bind, and bind can also be used
 * on a tree inflated elsewhere. bind searches eleven ids in the same order as the fields are
 * declared. It returns a new instance only when every one is present, and otherwise throws with
 * the name of the first absent id. Each field is final and is assigned once by the private
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;
import com.cyvarel.ngbt.android.app.view.validation.content.SpinnerValidationView;

public final class FragmentRegistrationProcedureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup;
   * the same holds for middleDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView procedureDateError;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group procedureDateGroup;

  @NonNull
  public final TextView programDateText;

  @NonNull
  public final SpinnerValidationView programTypeSpinner;

  @NonNull
  public final EditTextRtl selectDateEdit;

  @NonNull
  public final ValidationImageView selectDateImage;

  @NonNull
  public final TextView typeOfProgramText;

  private FragmentRegistrationProcedureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView infoIcon, @NonNull View middleDivider,
      @NonNull TextView procedureDateError, @NonNull Group procedureDateGroup,
      @NonNull TextView programDateText, @NonNull SpinnerValidationView programTypeSpinner,
      @NonNull EditTextRtl selectDateEdit, @NonNull ValidationImageView selectDateImage,
      @NonNull TextView typeOfProgramText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.infoIcon = infoIcon;
    this.middleDivider = middleDivider;
    this.procedureDateError = procedureDateError;
    this.procedureDateGroup = procedureDateGroup;
    this.programDateText = programDateText;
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
  public static FragmentRegistrationProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is used only for the root's layout
    // parameters, and attachment happens below.
    View root = inflater.inflate(R.layout.fragment_registration_procedure, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationProcedureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // Because the lookup target is typed View, this check only confirms that the id exists
      // somewhere in rootView's tree, including rootView itself.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = rootView.findViewById(id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.procedureDateError;
      TextView procedureDateError = rootView.findViewById(id);
      if (procedureDateError == null) {
        break missingId;
      }

      id = R.id.procedureDateGroup;
      // findViewById returns the first match in the tree, so if the layout repeated this id, the
      // Group bound here would be whichever the search reaches first.
      Group procedureDateGroup = rootView.findViewById(id);
      if (procedureDateGroup == null) {
        break missingId;
      }

      id = R.id.programDateText;
      TextView programDateText = rootView.findViewById(id);
      if (programDateText == null) {
        break missingId;
      }

      id = R.id.programTypeSpinner;
      SpinnerValidationView programTypeSpinner = rootView.findViewById(id);
      if (programTypeSpinner == null) {
        break missingId;
      }

      id = R.id.selectDateEdit;
      EditTextRtl selectDateEdit = rootView.findViewById(id);
      if (selectDateEdit == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ValidationImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      id = R.id.typeOfProgramText;
      TextView typeOfProgramText = rootView.findViewById(id);
      if (typeOfProgramText == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout itself; a different root type throws
      // ClassCastException only after all eleven lookups have passed.
      return new FragmentRegistrationProcedureBinding((ConstraintLayout) rootView, bottomDivider,
          guidelineCenterVertical, infoIcon, middleDivider, procedureDateError, procedureDateGroup,
          programDateText, programTypeSpinner, selectDateEdit, selectDateImage, typeOfProgramText);
    }
    // For example, if the first ten views are found but typeOfProgramText is absent, id holds
    // R.id.typeOfProgramText, and that resource name is reported. When several views are missing,
    // only the earliest in the lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
