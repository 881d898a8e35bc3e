/*
 * Binds the event info layout, a ConstraintLayout of nine TextViews, to typed fields. Available
 * spots, language, level and phone each have a value view paired with a title view, and a
 * time-left view stands alone. inflate inflates the layout and hands the root to bind, which
 * resolves the nine views one by one. The binding is built only when every lookup succeeds, and
 * the first missing view ends binding with a NullPointerException naming its resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutCalendarEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Value and title views come in pairs, such as availableSpots with availableSpotsTitle; timeLeft
   * has no title view here.
   */
  @NonNull
  public final TextView availableSpots;

  @NonNull
  public final TextView availableSpotsTitle;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView timeLeft;

  private LayoutCalendarEventInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableSpots, @NonNull TextView availableSpotsTitle,
      @NonNull TextView language, @NonNull TextView languageTitle, @NonNull TextView level,
      @NonNull TextView levelTitle, @NonNull TextView phone, @NonNull TextView phoneTitle,
      @NonNull TextView timeLeft) {
    this.rootView = rootView;
    this.availableSpots = availableSpots;
    this.availableSpotsTitle = availableSpotsTitle;
    this.language = language;
    this.languageTitle = languageTitle;
    this.level = level;
    this.levelTitle = levelTitle;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups follow field order with each value before its title, so if language and
    // languageTitle are both absent the message names language.
    missingId: {
      id = R.id.availableSpots;
      TextView availableSpots = rootView.findViewById(id);
      if (availableSpots == null) {
        break missingId;
      }

      id = R.id.availableSpotsTitle;
      TextView availableSpotsTitle = rootView.findViewById(id);
      if (availableSpotsTitle == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      TextView languageTitle = rootView.findViewById(id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = rootView.findViewById(id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is some other view type.
      return new LayoutCalendarEventInfoBinding((ConstraintLayout) rootView, availableSpots,
          availableSpotsTitle, language, languageTitle, level, levelTitle, phone, phoneTitle,
          timeLeft);
    }
    // id still holds the ID whose lookup returned null, for example R.id.timeLeft when the first
    // eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
