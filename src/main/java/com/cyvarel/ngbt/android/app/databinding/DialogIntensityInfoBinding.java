/*
 * Binds the intensity info dialog layout into one object with fifteen public fields plus the
 * private root. They are a nested header binding; for each of the high, medium and low levels a
 * description, a header view, a heart rate text and an image; a positive button; and the root
 * again as contentView. Callers either call inflate, which always finishes in bind, or hand an
 * existing tree to bind. bind checks fourteen ids in a fixed order, plus two inside the nested
 * header. It throws a NullPointerException naming the first one it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogIntensityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not found by id: bind assigns the cast root here, so contentView and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat contentView;

  /**
   * Nested binding whose root is the view under id headerLayout. The header's close image and
   * title are reached through its own fields.
   */
  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView highIntensityDescription;

  /**
   * Declared as plain View, as are lowIntensityHeader and mediumIntensityHeader, so callers need a
   * cast for any widget-specific call on them.
   */
  @NonNull
  public final View highIntensityHeader;

  @NonNull
  public final TextView highIntensityHeartRate;

  @NonNull
  public final ImageView highIntensityImage;

  @NonNull
  public final TextView lowIntensityDescription;

  @NonNull
  public final View lowIntensityHeader;

  @NonNull
  public final TextView lowIntensityHeartRate;

  @NonNull
  public final ImageView lowIntensityImage;

  @NonNull
  public final TextView mediumIntensityDescription;

  @NonNull
  public final View mediumIntensityHeader;

  @NonNull
  public final TextView mediumIntensityHeartRate;

  @NonNull
  public final ImageView mediumIntensityImage;

  @NonNull
  public final Button positiveButton;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so none of
   * the fields it stores is null.
   */
  private DialogIntensityInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentView, @NonNull DialogHeaderLayoutBinding headerLayout,
      @NonNull TextView highIntensityDescription, @NonNull View highIntensityHeader,
      @NonNull TextView highIntensityHeartRate, @NonNull ImageView highIntensityImage,
      @NonNull TextView lowIntensityDescription, @NonNull View lowIntensityHeader,
      @NonNull TextView lowIntensityHeartRate, @NonNull ImageView lowIntensityImage,
      @NonNull TextView mediumIntensityDescription, @NonNull View mediumIntensityHeader,
      @NonNull TextView mediumIntensityHeartRate, @NonNull ImageView mediumIntensityImage,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.highIntensityDescription = highIntensityDescription;
    this.highIntensityHeader = highIntensityHeader;
    this.highIntensityHeartRate = highIntensityHeartRate;
    this.highIntensityImage = highIntensityImage;
    this.lowIntensityDescription = lowIntensityDescription;
    this.lowIntensityHeader = lowIntensityHeader;
    this.lowIntensityHeartRate = lowIntensityHeartRate;
    this.lowIntensityImage = lowIntensityImage;
    this.mediumIntensityDescription = mediumIntensityDescription;
    this.mediumIntensityHeader = mediumIntensityHeader;
    this.mediumIntensityHeartRate = mediumIntensityHeartRate;
    this.mediumIntensityImage = mediumIntensityImage;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntensityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntensityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches through
    // addView. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intensity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntensityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with a
      // ClassCastException rather than the missing-id error.
      LinearLayoutCompat contentView = (LinearLayoutCompat) rootView;

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binding the header here means a header lacking crossButton or title throws from the nested
      // bind, naming that inner id, before any intensity view is checked.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      // The remaining lookups go high, low and medium, then the button. findViewById also searches
      // the root's descendants, so these views may sit at any depth below it.
      id = R.id.highIntensityDescription;
      TextView highIntensityDescription = rootView.findViewById(id);
      if (highIntensityDescription == null) {
        break missingId;
      }

      id = R.id.highIntensityHeader;
      View highIntensityHeader = rootView.findViewById(id);
      if (highIntensityHeader == null) {
        break missingId;
      }

      id = R.id.highIntensityHeartRate;
      TextView highIntensityHeartRate = rootView.findViewById(id);
      if (highIntensityHeartRate == null) {
        break missingId;
      }

      id = R.id.highIntensityImage;
      ImageView highIntensityImage = rootView.findViewById(id);
      if (highIntensityImage == null) {
        break missingId;
      }

      id = R.id.lowIntensityDescription;
      TextView lowIntensityDescription = rootView.findViewById(id);
      if (lowIntensityDescription == null) {
        break missingId;
      }

      id = R.id.lowIntensityHeader;
      View lowIntensityHeader = rootView.findViewById(id);
      if (lowIntensityHeader == null) {
        break missingId;
      }

      id = R.id.lowIntensityHeartRate;
      TextView lowIntensityHeartRate = rootView.findViewById(id);
      if (lowIntensityHeartRate == null) {
        break missingId;
      }

      id = R.id.lowIntensityImage;
      ImageView lowIntensityImage = rootView.findViewById(id);
      if (lowIntensityImage == null) {
        break missingId;
      }

      id = R.id.mediumIntensityDescription;
      TextView mediumIntensityDescription = rootView.findViewById(id);
      if (mediumIntensityDescription == null) {
        break missingId;
      }

      id = R.id.mediumIntensityHeader;
      View mediumIntensityHeader = rootView.findViewById(id);
      if (mediumIntensityHeader == null) {
        break missingId;
      }

      id = R.id.mediumIntensityHeartRate;
      TextView mediumIntensityHeartRate = rootView.findViewById(id);
      if (mediumIntensityHeartRate == null) {
        break missingId;
      }

      id = R.id.mediumIntensityImage;
      ImageView mediumIntensityImage = rootView.findViewById(id);
      if (mediumIntensityImage == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogIntensityInfoBinding((LinearLayoutCompat) rootView, contentView,
          binding_headerLayout, highIntensityDescription, highIntensityHeader,
          highIntensityHeartRate, highIntensityImage, lowIntensityDescription, lowIntensityHeader,
          lowIntensityHeartRate, lowIntensityImage, mediumIntensityDescription, mediumIntensityHeader,
          mediumIntensityHeartRate, mediumIntensityImage, positiveButton);
    }
    // id holds the first failed id in order. For example, if both lowIntensityImage and
    // positiveButton are missing, the block breaks at lowIntensityImage, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
