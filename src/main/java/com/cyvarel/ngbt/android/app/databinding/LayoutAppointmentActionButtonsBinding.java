/*
 * Collects the four action controls of the layout_appointment_action_buttons layout, under a
 * LinearLayout root, into typed fields. inflate builds the view tree and passes its root to bind.
 * bind resolves cancelButton, descriptionButton, editButton and joinButton in that order and stops
 * at the first one that is missing. Callers attach listeners or change state through the fields;
 * the binding holds no other state.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutAppointmentActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * A CheckedTextView, so unlike the two plain Buttons it carries a checked state that callers can
   * toggle.
   */
  @NonNull
  public final CheckedTextView descriptionButton;

  /**
   * editButton is a FrameLayout, not a Button. The field type must match the view in the layout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout editButton;

  @NonNull
  public final Button joinButton;

  private LayoutAppointmentActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull CheckedTextView descriptionButton,
      @NonNull FrameLayout editButton, @NonNull Button joinButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionButton = descriptionButton;
    this.editButton = editButton;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutAppointmentActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_appointment_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentActionButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionButton;
      CheckedTextView descriptionButton = rootView.findViewById(id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      FrameLayout editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast requires a LinearLayout.
      return new LayoutAppointmentActionButtonsBinding((LinearLayout) rootView, cancelButton,
          descriptionButton, editButton, joinButton);
    }
    // id names the first lookup that returned null, for example R.id.editButton when cancelButton
    // and descriptionButton were found but editButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
