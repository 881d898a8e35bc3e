/*
 * Gives typed access to the personal-information screen's views. inflate builds the layout's view
 * tree and hands its root to bind. bind finds every required view by id, wraps the height and
 * weight sub-layouts in their own bindings, and passes all of them to the private constructor.
 * Because bind either finds every view or throws, a returned instance never holds a null field.
 * getRoot returns the ConstraintLayout at the top of the tree, which the caller attaches or
 * returns as the screen's view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the root under the ViewBinding
   * contract while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateOfBirthTextView;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView headerPersonal;

  /**
   * Unlike the plain view fields, this holds a nested binding for the included height section. Its
   * inner views are reached through it, and its root view through its getRoot.
   */
  @NonNull
  public final ContentRegistrationHeightBinding heightBlock;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View horizontalDivider3;

  @NonNull
  public final View horizontalDivider4;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final EditTextValidationView selectDateBirth;

  @NonNull
  public final ValidationImageView selectDateImage;

  @NonNull
  public final ContentRegistrationWeightBinding weightBlock;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * and does no checks of its own.
   */
  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOfBirthTextView, @NonNull RadioButton femaleRadioButton,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextView genderTextView,
      @NonNull TextView headerPersonal, @NonNull ContentRegistrationHeightBinding heightBlock,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull View horizontalDivider3, @NonNull View horizontalDivider4,
      @NonNull RadioButton maleRadioButton, @NonNull RadioButton otherRadioButton,
      @NonNull EditTextValidationView selectDateBirth, @NonNull ValidationImageView selectDateImage,
      @NonNull ContentRegistrationWeightBinding weightBlock) {
    this.rootView = rootView;
    this.dateOfBirthTextView = dateOfBirthTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTextView = genderTextView;
    this.headerPersonal = headerPersonal;
    this.heightBlock = heightBlock;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.horizontalDivider4 = horizontalDivider4;
    this.maleRadioButton = maleRadioButton;
    this.otherRadioButton = otherRadioButton;
    this.selectDateBirth = selectDateBirth;
    this.selectDateImage = selectDateImage;
    this.weightBlock = weightBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from the layout's
    // layout_ attributes, so the caller must set them if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attachment is left
    // false here and done by hand below, so a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block gives failures a single exit: any lookup that returns null breaks out past
    // the return, leaving id set to the view that was missing. For example, if only
    // selectDateImage were absent, every earlier lookup succeeds, id holds R.id.selectDateImage at
    // the break, and the error names that view.
    missingId: {
      id = R.id.dateOfBirthTextView;
      TextView dateOfBirthTextView = rootView.findViewById(id);
      if (dateOfBirthTextView == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = rootView.findViewById(id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = rootView.findViewById(id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.headerPersonal;
      TextView headerPersonal = rootView.findViewById(id);
      if (headerPersonal == null) {
        break missingId;
      }

      id = R.id.heightBlock;
      // Looked up as a plain View because only the sub-layout's root is needed here; the nested
      // bind below resolves the views inside it and can throw its own missing-view error.
      View heightBlock = rootView.findViewById(id);
      if (heightBlock == null) {
        break missingId;
      }
      ContentRegistrationHeightBinding binding_heightBlock = ContentRegistrationHeightBinding.bind(heightBlock);

      id = R.id.horizontalDivider1;
      View horizontalDivider1 = rootView.findViewById(id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider2;
      View horizontalDivider2 = rootView.findViewById(id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider3;
      View horizontalDivider3 = rootView.findViewById(id);
      if (horizontalDivider3 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider4;
      View horizontalDivider4 = rootView.findViewById(id);
      if (horizontalDivider4 == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = rootView.findViewById(id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.otherRadioButton;
      RadioButton otherRadioButton = rootView.findViewById(id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.selectDateBirth;
      EditTextValidationView selectDateBirth = rootView.findViewById(id);
      if (selectDateBirth == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ValidationImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      id = R.id.weightBlock;
      View weightBlock = rootView.findViewById(id);
      if (weightBlock == null) {
        break missingId;
      }
      ContentRegistrationWeightBinding binding_weightBlock = ContentRegistrationWeightBinding.bind(weightBlock);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException rather than the missing-view error.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, dateOfBirthTextView,
          femaleRadioButton, genderRadioGroup, genderTextView, headerPersonal, binding_heightBlock,
          horizontalDivider1, horizontalDivider2, horizontalDivider3, horizontalDivider4,
          maleRadioButton, otherRadioButton, selectDateBirth, selectDateImage, binding_weightBlock);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a caller never receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
