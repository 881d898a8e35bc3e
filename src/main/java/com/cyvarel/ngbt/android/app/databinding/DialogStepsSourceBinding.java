/*
 * Gives typed access to the views of the dialog_steps_source layout: a LinearLayout root with a
 * header and three buttons. The inflate overloads build the tree and pass it to bind, which
 * resolves each child by ID and only then calls the private constructor. A binding therefore never
 * exists with a missing view, and a failed lookup surfaces as an exception carrying that view's
 * resource name.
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

public final class DialogStepsSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fitbitPedometerButton;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button mobilePedometerButton;

  @NonNull
  public final Button neutralButton;

  private DialogStepsSourceBinding(@NonNull LinearLayout rootView,
      @NonNull Button fitbitPedometerButton, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull Button mobilePedometerButton, @NonNull Button neutralButton) {
    this.rootView = rootView;
    this.fitbitPedometerButton = fitbitPedometerButton;
    this.headerLayout = headerLayout;
    this.mobilePedometerButton = mobilePedometerButton;
    this.neutralButton = neutralButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which is what bind
    // expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_steps_source, parent, false);
    // Callers passing true must also pass a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsSourceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null. A tree missing both the header
    // and neutralButton reports only headerLayout.
    missingId: {
      id = R.id.fitbitPedometerButton;
      Button fitbitPedometerButton = rootView.findViewById(id);
      if (fitbitPedometerButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding here, so it is exposed as a
      // DialogHeaderLayoutBinding rather than a plain View.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.mobilePedometerButton;
      Button mobilePedometerButton = rootView.findViewById(id);
      if (mobilePedometerButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root must also be a LinearLayout,
      // or the cast throws.
      return new DialogStepsSourceBinding((LinearLayout) rootView, fitbitPedometerButton,
          binding_headerLayout, mobilePedometerButton, neutralButton);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
