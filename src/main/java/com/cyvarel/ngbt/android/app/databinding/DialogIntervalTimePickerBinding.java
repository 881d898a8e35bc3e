/*
 * Holds typed references for a dialog layout with hour and minute number pickers, a nested
 * DialogHeaderLayoutBinding and a nested LayoutAppointmentDialogButtonsBinding. inflate always
 * ends in bind. bind resolves each id in a fixed order and hands the two nested views to their own
 * bind methods. It throws a NullPointerException naming the first id it cannot find, whether that
 * id is in this layout or in a nested one.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogIntervalTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under id buttonsLayout. Its own bind may throw for ids
   * inside that view.
   */
  @NonNull
  public final LayoutAppointmentDialogButtonsBinding buttonsLayout;

  /**
   * Same object as the root, assigned by cast in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  /**
   * The pickers are stored exactly as found; this class sets no range or value on them, so callers
   * must configure minimum, maximum and displayed values themselves.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  private DialogIntervalTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppointmentDialogButtonsBinding buttonsLayout,
      @NonNull LinearLayout contentView, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntervalTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntervalTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params, then attaches with addView. A
    // true attachToParent with a null parent cannot reach bind.
    View root = inflater.inflate(R.layout.dialog_interval_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntervalTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // buttonsLayout is bound first, so a missing id inside the buttons view is reported before
      // any header or picker problem.
      LayoutAppointmentDialogButtonsBinding binding_buttonsLayout = LayoutAppointmentDialogButtonsBinding.bind(buttonsLayout);

      // This cast sits after the first lookup. With a wrong root type, a missing buttonsLayout is
      // still reported first; otherwise a ClassCastException ends bind here.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.hourPicker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      return new DialogIntervalTimePickerBinding((LinearLayout) rootView, binding_buttonsLayout,
          contentView, binding_headerLayout, hourPicker, minutePicker);
    }
    // For example, with minutePicker absent, every earlier lookup succeeds, id is left at
    // minutePicker, and the message ends in its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
