/*
 * Wraps the item_scheduled_upcoming_event layout: a LinearLayout root with a description text, its
 * container and two included layouts, each wrapped in its own binding. bind looks up the views in
 * a fixed order and names the first missing one in a NullPointerException. The included layouts
 * are bound through LayoutAppointmentActionButtonsBinding.bind and LayoutPhoneBinding.bind, whose
 * own checks run before the next lookup here.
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

public final class ItemScheduledUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included action-buttons layout rather than a view; its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAppointmentActionButtonsBinding actionButtonsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Binding of the included phone layout.
   */
  @NonNull
  public final LayoutPhoneBinding phoneLayout;

  private ItemScheduledUpcomingEventBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppointmentActionButtonsBinding actionButtonsLayout,
      @NonNull TextView description, @NonNull LinearLayout descriptionLayout,
      @NonNull LayoutPhoneBinding phoneLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheduled_upcoming_event, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledUpcomingEventBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Setting id ahead of each lookup means any break reports the view just searched for.
      id = R.id.actionButtonsLayout;
      View view_actionButtonsLayout = rootView.findViewById(R.id.actionButtonsLayout);
      if (view_actionButtonsLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces as that binding's own exception, not the one at
      // the end of this method.
      LayoutAppointmentActionButtonsBinding actionButtonsLayout = LayoutAppointmentActionButtonsBinding.bind(view_actionButtonsLayout);

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(R.id.descriptionLayout);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View view_phoneLayout = rootView.findViewById(R.id.phoneLayout);
      if (view_phoneLayout == null) {
        break missingId;
      }
      LayoutPhoneBinding phoneLayout = LayoutPhoneBinding.bind(view_phoneLayout);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemScheduledUpcomingEventBinding((LinearLayout) rootView, actionButtonsLayout,
          description, descriptionLayout, phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
