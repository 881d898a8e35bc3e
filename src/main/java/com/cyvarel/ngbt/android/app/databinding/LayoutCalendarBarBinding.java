/*
 * Binds the calendar period bar layout to typed fields: a calendar icon, left and right buttons, a
 * period text and its LinearLayout container, all under a ConstraintLayout root. inflate inflates
 * the layout and passes the root to bind. bind resolves the five child views in order and throws a
 * NullPointerException naming the first one missing. background is the root view itself, so
 * background and getRoot refer to the same ConstraintLayout.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutCalendarBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView periodCalendarIcon;

  @NonNull
  public final Button periodLeftButton;

  @NonNull
  public final Button periodRightButton;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final LinearLayout periodTextContainer;

  private LayoutCalendarBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView periodCalendarIcon,
      @NonNull Button periodLeftButton, @NonNull Button periodRightButton,
      @NonNull TextView periodText, @NonNull LinearLayout periodTextContainer) {
    this.rootView = rootView;
    this.background = background;
    this.periodCalendarIcon = periodCalendarIcon;
    this.periodLeftButton = periodLeftButton;
    this.periodRightButton = periodRightButton;
    this.periodText = periodText;
    this.periodTextContainer = periodTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_calendar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.periodCalendarIcon;
      ImageView periodCalendarIcon = rootView.findViewById(id);
      if (periodCalendarIcon == null) {
        break missingId;
      }

      id = R.id.periodLeftButton;
      Button periodLeftButton = rootView.findViewById(id);
      if (periodLeftButton == null) {
        break missingId;
      }

      id = R.id.periodRightButton;
      Button periodRightButton = rootView.findViewById(id);
      if (periodRightButton == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      // periodTextContainer is looked up after periodText, so if both are absent the exception
      // names periodText.
      id = R.id.periodTextContainer;
      LinearLayout periodTextContainer = rootView.findViewById(id);
      if (periodTextContainer == null) {
        break missingId;
      }

      // The root is cast a second time here and is the same object already passed as background.
      return new LayoutCalendarBarBinding((ConstraintLayout) rootView, background,
          periodCalendarIcon, periodLeftButton, periodRightButton, periodText, periodTextContainer);
    }
    // Reached only through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
