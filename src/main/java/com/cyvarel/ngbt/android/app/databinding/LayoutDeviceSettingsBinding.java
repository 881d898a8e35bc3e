/*
 * Gives typed, immutable references to the views of the device-settings layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.layout_device_settings and pass its root to bind. bind finds the thirteen child views
 * by ID in a fixed order and stops at the first one that is absent. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class LayoutDeviceSettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChecked allowSms;

  @NonNull
  public final LinearLayout disconnectGoogleFitLayout;

  @NonNull
  public final TextView disconnectText;

  @NonNull
  public final ItemChecked linkFitBit;

  @NonNull
  public final ItemChecked linkMyzone;

  @NonNull
  public final ItemChecked linkWithings;

  @NonNull
  public final LinearLayout measurementUnitLayout;

  @NonNull
  public final SpinnerLayout measurementUnitSpinner;

  @NonNull
  public final LinearLayout pedometerLayout;

  @NonNull
  public final ItemChecked revokeFitBit;

  @NonNull
  public final LinearLayout scalesLayout;

  @NonNull
  public final SpinnerLayout scalesSpinner;

  @NonNull
  public final SpinnerLayout stepsSourceSpinner;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private LayoutDeviceSettingsBinding(@NonNull LinearLayout rootView, @NonNull ItemChecked allowSms,
      @NonNull LinearLayout disconnectGoogleFitLayout, @NonNull TextView disconnectText,
      @NonNull ItemChecked linkFitBit, @NonNull ItemChecked linkMyzone,
      @NonNull ItemChecked linkWithings, @NonNull LinearLayout measurementUnitLayout,
      @NonNull SpinnerLayout measurementUnitSpinner, @NonNull LinearLayout pedometerLayout,
      @NonNull ItemChecked revokeFitBit, @NonNull LinearLayout scalesLayout,
      @NonNull SpinnerLayout scalesSpinner, @NonNull SpinnerLayout stepsSourceSpinner) {
    this.rootView = rootView;
    this.allowSms = allowSms;
    this.disconnectGoogleFitLayout = disconnectGoogleFitLayout;
    this.disconnectText = disconnectText;
    this.linkFitBit = linkFitBit;
    this.linkMyzone = linkMyzone;
    this.linkWithings = linkWithings;
    this.measurementUnitLayout = measurementUnitLayout;
    this.measurementUnitSpinner = measurementUnitSpinner;
    this.pedometerLayout = pedometerLayout;
    this.revokeFitBit = revokeFitBit;
    this.scalesLayout = scalesLayout;
    this.scalesSpinner = scalesSpinner;
    this.stepsSourceSpinner = stepsSourceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the inflater has no container to build layout params
   * from, so the returned root stays detached and its XML layout attributes are not applied until
   * a caller adds it somewhere.
   */
  @NonNull
  public static LayoutDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false here
    // and adding the view below keeps attachment under this method's control. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root, not on parent, so lookups are limited to this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried once a break leaves
    // the block.
    int id;
    // Each lookup that returns null breaks out at once, so later IDs are never searched.
    missingId: {
      id = R.id.allowSms;
      ItemChecked allowSms = rootView.findViewById(id);
      if (allowSms == null) {
        break missingId;
      }

      id = R.id.disconnectGoogleFitLayout;
      LinearLayout disconnectGoogleFitLayout = rootView.findViewById(id);
      if (disconnectGoogleFitLayout == null) {
        break missingId;
      }

      id = R.id.disconnectText;
      TextView disconnectText = rootView.findViewById(id);
      if (disconnectText == null) {
        break missingId;
      }

      id = R.id.linkFitBit;
      ItemChecked linkFitBit = rootView.findViewById(id);
      if (linkFitBit == null) {
        break missingId;
      }

      id = R.id.linkMyzone;
      ItemChecked linkMyzone = rootView.findViewById(id);
      if (linkMyzone == null) {
        break missingId;
      }

      id = R.id.linkWithings;
      ItemChecked linkWithings = rootView.findViewById(id);
      if (linkWithings == null) {
        break missingId;
      }

      id = R.id.measurementUnitLayout;
      LinearLayout measurementUnitLayout = rootView.findViewById(id);
      if (measurementUnitLayout == null) {
        break missingId;
      }

      id = R.id.measurementUnitSpinner;
      SpinnerLayout measurementUnitSpinner = rootView.findViewById(id);
      if (measurementUnitSpinner == null) {
        break missingId;
      }

      id = R.id.pedometerLayout;
      LinearLayout pedometerLayout = rootView.findViewById(id);
      if (pedometerLayout == null) {
        break missingId;
      }

      id = R.id.revokeFitBit;
      ItemChecked revokeFitBit = rootView.findViewById(id);
      if (revokeFitBit == null) {
        break missingId;
      }

      id = R.id.scalesLayout;
      LinearLayout scalesLayout = rootView.findViewById(id);
      if (scalesLayout == null) {
        break missingId;
      }

      id = R.id.scalesSpinner;
      SpinnerLayout scalesSpinner = rootView.findViewById(id);
      if (scalesSpinner == null) {
        break missingId;
      }

      id = R.id.stepsSourceSpinner;
      SpinnerLayout stepsSourceSpinner = rootView.findViewById(id);
      if (stepsSourceSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new LayoutDeviceSettingsBinding((LinearLayout) rootView, allowSms,
          disconnectGoogleFitLayout, disconnectText, linkFitBit, linkMyzone, linkWithings,
          measurementUnitLayout, measurementUnitSpinner, pedometerLayout, revokeFitBit,
          scalesLayout, scalesSpinner, stepsSourceSpinner);
    }
    // Reached only through a break, so id names the first view not found. For example, if allowSms
    // and disconnectGoogleFitLayout resolve but disconnectText does not, id is
    // R.id.disconnectText. getResourceName turns it into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
