/*
 * Binds dialog_gender_fertility to typed fields: three buttons and a nested header binding under a
 * LinearLayout root. inflate defers to bind, which checks the female button, the header, the male
 * button and the neutral button in that order and throws a NullPointerException naming the first
 * missing ID. The buttons are only found; no listeners or text are set here.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogGenderFertilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three Button fields of the same type, so they are told apart only by the ID each lookup
   * uses.
   */
  @NonNull
  public final Button femaleButton;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button maleButton;

  @NonNull
  public final Button neutralButton;

  private DialogGenderFertilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button femaleButton, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull Button maleButton, @NonNull Button neutralButton) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.headerLayout = headerLayout;
    this.maleButton = maleButton;
    this.neutralButton = neutralButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderFertilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderFertilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_gender_fertility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderFertilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.femaleButton;
      Button femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped before the male and neutral buttons are checked, so a missing button
      // still throws after this nested binding is built.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.maleButton;
      Button maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DialogGenderFertilityBinding((LinearLayout) rootView, femaleButton,
          binding_headerLayout, maleButton, neutralButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
