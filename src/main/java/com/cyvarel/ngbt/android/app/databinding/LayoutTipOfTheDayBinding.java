/*
 * Binds the tip of the day card, a ConstraintLayout with a title, text, an image and a see-more
 * control, to typed references. Inflation goes through bind, which requires all four children and
 * throws with the resource name of the first missing id. Otherwise it wraps them in a binding
 * whose getRoot returns the card.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutTipOfTheDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a TextView or a subclass such as Button, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView seeMoreButton;

  @NonNull
  public final ImageView tipOfTheDayImage;

  @NonNull
  public final TextView tipOfTheDayText;

  @NonNull
  public final TextView tipOfTheDayTitle;

  private LayoutTipOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seeMoreButton, @NonNull ImageView tipOfTheDayImage,
      @NonNull TextView tipOfTheDayText, @NonNull TextView tipOfTheDayTitle) {
    this.rootView = rootView;
    this.seeMoreButton = seeMoreButton;
    this.tipOfTheDayImage = tipOfTheDayImage;
    this.tipOfTheDayText = tipOfTheDayText;
    this.tipOfTheDayTitle = tipOfTheDayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached; the caller adds getRoot to a container when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps one code path for both flag values; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tip_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipOfTheDayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The order here decides which name is reported: with both the image and the title missing, id
    // stops at R.id.tipOfTheDayImage.
    missingId: {
      id = R.id.seeMoreButton;
      TextView seeMoreButton = rootView.findViewById(id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.tipOfTheDayImage;
      ImageView tipOfTheDayImage = rootView.findViewById(id);
      if (tipOfTheDayImage == null) {
        break missingId;
      }

      id = R.id.tipOfTheDayText;
      TextView tipOfTheDayText = rootView.findViewById(id);
      if (tipOfTheDayText == null) {
        break missingId;
      }

      id = R.id.tipOfTheDayTitle;
      TextView tipOfTheDayTitle = rootView.findViewById(id);
      if (tipOfTheDayTitle == null) {
        break missingId;
      }

      return new LayoutTipOfTheDayBinding((ConstraintLayout) rootView, seeMoreButton,
          tipOfTheDayImage, tipOfTheDayText, tipOfTheDayTitle);
    }
    // Reaching this line means one lookup above returned null, and id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
