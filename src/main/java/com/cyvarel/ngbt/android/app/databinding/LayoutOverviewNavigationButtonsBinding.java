/*
 * Binds the overview navigation layout, whose ConstraintLayout root holds five buttons, two
 * counter text views and three dividers. inflate builds the view tree from the resource and passes
 * the root to bind. bind looks up all ten children in a fixed order and throws on the first one
 * absent, naming that id. A successful bind keeps every child as a final field, so callers update
 * counters and set click handlers without searching again.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutOverviewNavigationButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appointmentsButton;

  @NonNull
  public final TextView appointmentsCounter;

  /**
   * Declared as plain View, so any view class found under this id is accepted without a cast
   * failing.
   */
  @NonNull
  public final View appointmentsDivider;

  /**
   * Placed before messengerButton in the lookup order; the fields follow alphabetical id order
   * rather than on-screen pairing.
   */
  @NonNull
  public final TextView messagesCounter;

  @NonNull
  public final Button messengerButton;

  @NonNull
  public final View messengerDivider;

  @NonNull
  public final Button myProfileButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button storeButton;

  @NonNull
  public final View storeDivider;

  private LayoutOverviewNavigationButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appointmentsButton, @NonNull TextView appointmentsCounter,
      @NonNull View appointmentsDivider, @NonNull TextView messagesCounter,
      @NonNull Button messengerButton, @NonNull View messengerDivider,
      @NonNull Button myProfileButton, @NonNull Button settingsButton, @NonNull Button storeButton,
      @NonNull View storeDivider) {
    this.rootView = rootView;
    this.appointmentsButton = appointmentsButton;
    this.appointmentsCounter = appointmentsCounter;
    this.appointmentsDivider = appointmentsDivider;
    this.messagesCounter = messagesCounter;
    this.messengerButton = messengerButton;
    this.messengerDivider = messengerDivider;
    this.myProfileButton = myProfileButton;
    this.settingsButton = settingsButton;
    this.storeButton = storeButton;
    this.storeDivider = storeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes layout params, and addView attaches
    // the root when requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_overview_navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewNavigationButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order here decides what gets reported when several views are missing; for example, if
      // messagesCounter and storeDivider are both absent, the break occurs at messagesCounter, the
      // fourth lookup, and only that id appears in the message.
      id = R.id.appointmentsButton;
      Button appointmentsButton = rootView.findViewById(id);
      if (appointmentsButton == null) {
        break missingId;
      }

      id = R.id.appointmentsCounter;
      TextView appointmentsCounter = rootView.findViewById(id);
      if (appointmentsCounter == null) {
        break missingId;
      }

      id = R.id.appointmentsDivider;
      // The three divider lookups use View, so for these ids only their presence is checked, not
      // their class.
      View appointmentsDivider = rootView.findViewById(id);
      if (appointmentsDivider == null) {
        break missingId;
      }

      id = R.id.messagesCounter;
      TextView messagesCounter = rootView.findViewById(id);
      if (messagesCounter == null) {
        break missingId;
      }

      id = R.id.messengerButton;
      Button messengerButton = rootView.findViewById(id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.messengerDivider;
      View messengerDivider = rootView.findViewById(id);
      if (messengerDivider == null) {
        break missingId;
      }

      id = R.id.myProfileButton;
      // Assigning to Button means a view of an incompatible class under this id throws
      // ClassCastException rather than breaking out.
      Button myProfileButton = rootView.findViewById(id);
      if (myProfileButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.storeButton;
      Button storeButton = rootView.findViewById(id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.storeDivider;
      View storeDivider = rootView.findViewById(id);
      if (storeDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutOverviewNavigationButtonsBinding((ConstraintLayout) rootView,
          appointmentsButton, appointmentsCounter, appointmentsDivider, messagesCounter,
          messengerButton, messengerDivider, myProfileButton, settingsButton, storeButton,
          storeDivider);
    }
    // Only a break leads here; getResourceName converts the last assigned id into its resource
    // name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
