/*
 * Binds the fragment_add_activity layout: an activity type spinner, three toggle buttons for low,
 * medium and high intensity, minutes title and text, a date field with its icon, several labels
 * and a save button. inflate builds the tree under a LinearLayoutCompat root and passes it to
 * bind. bind resolves the twelve child views in a fixed order and creates the binding only when
 * every one exists. If any id is absent, bind throws naming the first missing one and no binding
 * is produced, so code using the fields never has to null-check them.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class FragmentAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SpinnerLayout activityType;

  /**
   * The three intensity toggles are separate fields; nothing in this binding makes them mutually
   * exclusive, so any grouping is up to the code using it.
   */
  @NonNull
  public final ToggleButton intensityHigh;

  @NonNull
  public final ToggleButton intensityLow;

  @NonNull
  public final ToggleButton intensityMedium;

  @NonNull
  public final TextView intensityText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView minutesTitle;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView selectActivityText;

  @NonNull
  public final EditTextRtl selectDateEdit;

  @NonNull
  public final ImageView selectDateImage;

  @NonNull
  public final TextView whenText;

  /**
   * Private, so instances come only from bind; it copies each reference as passed, with field and
   * parameter order kept the same.
   */
  private FragmentAddActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SpinnerLayout activityType, @NonNull ToggleButton intensityHigh,
      @NonNull ToggleButton intensityLow, @NonNull ToggleButton intensityMedium,
      @NonNull TextView intensityText, @NonNull TextView minutesText,
      @NonNull TextView minutesTitle, @NonNull Button saveButton,
      @NonNull TextView selectActivityText, @NonNull EditTextRtl selectDateEdit,
      @NonNull ImageView selectDateImage, @NonNull TextView whenText) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.intensityHigh = intensityHigh;
    this.intensityLow = intensityLow;
    this.intensityMedium = intensityMedium;
    this.intensityText = intensityText;
    this.minutesText = minutesText;
    this.minutesTitle = minutesTitle;
    this.saveButton = saveButton;
    this.selectActivityText = selectActivityText;
    this.selectDateEdit = selectDateEdit;
    this.selectDateImage = selectDateImage;
    this.whenText = whenText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, the inflater would
    // return the parent instead and bind would search from there.
    View root = inflater.inflate(R.layout.fragment_add_activity, parent, false);
    // The parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, so the reported id is the first missing one in
    // that order. For example, if both minutesText and whenText are absent, id holds
    // R.id.minutesText when the break fires.
    missingId: {
      id = R.id.activityType;
      SpinnerLayout activityType = rootView.findViewById(id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.intensityHigh;
      ToggleButton intensityHigh = rootView.findViewById(id);
      if (intensityHigh == null) {
        break missingId;
      }

      id = R.id.intensityLow;
      ToggleButton intensityLow = rootView.findViewById(id);
      if (intensityLow == null) {
        break missingId;
      }

      id = R.id.intensityMedium;
      ToggleButton intensityMedium = rootView.findViewById(id);
      if (intensityMedium == null) {
        break missingId;
      }

      id = R.id.intensityText;
      TextView intensityText = rootView.findViewById(id);
      if (intensityText == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.minutesTitle;
      TextView minutesTitle = rootView.findViewById(id);
      if (minutesTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectActivityText;
      TextView selectActivityText = rootView.findViewById(id);
      if (selectActivityText == null) {
        break missingId;
      }

      id = R.id.selectDateEdit;
      EditTextRtl selectDateEdit = rootView.findViewById(id);
      if (selectDateEdit == null) {
        break missingId;
      }

      id = R.id.selectDateImage;
      ImageView selectDateImage = rootView.findViewById(id);
      if (selectDateImage == null) {
        break missingId;
      }

      id = R.id.whenText;
      TextView whenText = rootView.findViewById(id);
      if (whenText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentAddActivityBinding((LinearLayoutCompat) rootView, activityType,
          intensityHigh, intensityLow, intensityMedium, intensityText, minutesText, minutesTitle,
          saveButton, selectActivityText, selectDateEdit, selectDateImage, whenText);
    }
    // Converts the failing numeric id to its full resource name for the message; the exception is
    // thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
