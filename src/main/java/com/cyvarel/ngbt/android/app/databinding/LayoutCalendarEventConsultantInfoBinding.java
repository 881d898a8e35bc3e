/*
 * Binds the consultant info layout to typed fields: a LinearLayout with two call type labels, a
 * photo, and the specialist's name and type. inflate inflates the layout and passes the root to
 * bind. bind resolves all five children by ID in declaration order. The binding is built only if
 * every lookup succeeds; otherwise a NullPointerException names the first missing resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutCalendarEventConsultantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callTypePhone;

  @NonNull
  public final TextView callTypeVideo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView specialistName;

  @NonNull
  public final TextView specialistType;

  private LayoutCalendarEventConsultantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callTypePhone, @NonNull TextView callTypeVideo, @NonNull ImageView photo,
      @NonNull TextView specialistName, @NonNull TextView specialistType) {
    this.rootView = rootView;
    this.callTypePhone = callTypePhone;
    this.callTypeVideo = callTypeVideo;
    this.photo = photo;
    this.specialistName = specialistName;
    this.specialistType = specialistType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventConsultantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventConsultantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params while attachToRoot stays false; the
    // explicit addView below does the attaching, so the parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_event_consultant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventConsultantInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if callTypePhone and callTypeVideo are found but photo is not, id equals R.id.photo
    // at the break and the message ends with that resource name.
    missingId: {
      id = R.id.callTypePhone;
      TextView callTypePhone = rootView.findViewById(id);
      if (callTypePhone == null) {
        break missingId;
      }

      id = R.id.callTypeVideo;
      TextView callTypeVideo = rootView.findViewById(id);
      if (callTypeVideo == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.specialistName;
      TextView specialistName = rootView.findViewById(id);
      if (specialistName == null) {
        break missingId;
      }

      id = R.id.specialistType;
      TextView specialistType = rootView.findViewById(id);
      if (specialistType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even after every
      // child was found.
      return new LayoutCalendarEventConsultantInfoBinding((LinearLayout) rootView, callTypePhone,
          callTypeVideo, photo, specialistName, specialistType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
