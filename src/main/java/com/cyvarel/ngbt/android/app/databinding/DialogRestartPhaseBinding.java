/*
 * Binds the restart phase dialog layout into final fields: three restart buttons, a neutral
 * button, a nested header binding, and the root again as contentView. inflate always finishes in
 * bind. bind casts the root first, then looks up five ids in a fixed order, binding the header
 * through DialogHeaderLayoutBinding. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class DialogRestartPhaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns it by cast, so it is never looked up and never reported
   * missing.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * Nested binding for the view under id headerLayout. Its own bind checks crossButton and title
   * inside that view.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button neutralButton;

  /**
   * One button per restart option, stored as found. This class attaches no listeners, so whoever
   * shows the dialog wires the actions.
   */
  @NonNull
  public final Button restartFirstPhaseButton;

  @NonNull
  public final Button restartSecondPhaseButton;

  @NonNull
  public final Button restartThirdPhaseButton;

  private DialogRestartPhaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull Button neutralButton, @NonNull Button restartFirstPhaseButton,
      @NonNull Button restartSecondPhaseButton, @NonNull Button restartThirdPhaseButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.neutralButton = neutralButton;
    this.restartFirstPhaseButton = restartFirstPhaseButton;
    this.restartSecondPhaseButton = restartSecondPhaseButton;
    this.restartThirdPhaseButton = restartThirdPhaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches with addView.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_restart_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartPhaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-id message.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound before the buttons, so a broken header is reported even when buttons
      // are missing too.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.neutralButton;
      Button neutralButton = rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.restartFirstPhaseButton;
      Button restartFirstPhaseButton = rootView.findViewById(id);
      if (restartFirstPhaseButton == null) {
        break missingId;
      }

      id = R.id.restartSecondPhaseButton;
      Button restartSecondPhaseButton = rootView.findViewById(id);
      if (restartSecondPhaseButton == null) {
        break missingId;
      }

      id = R.id.restartThirdPhaseButton;
      Button restartThirdPhaseButton = rootView.findViewById(id);
      if (restartThirdPhaseButton == null) {
        break missingId;
      }

      return new DialogRestartPhaseBinding((LinearLayout) rootView, contentView,
          binding_headerLayout, neutralButton, restartFirstPhaseButton, restartSecondPhaseButton,
          restartThirdPhaseButton);
    }
    // For example, if only restartThirdPhaseButton is missing, every earlier check passes, id
    // stays at that button, and the message names it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
