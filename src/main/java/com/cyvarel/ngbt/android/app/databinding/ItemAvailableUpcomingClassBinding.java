/*
 * Binds the item_available_upcoming_class layout: a LinearLayout root with a description text and
 * its layout, a spots count text and its layout, and an included block of action buttons. The
 * included block is exposed not as a raw view but as its own LayoutClassActionButtonsBinding, made
 * by passing the found view to that class's bind. This class's bind checks the children in order
 * and throws a NullPointerException naming the first one missing.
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

public final class ItemAvailableUpcomingClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: its inner views are reached through its own fields, and
   * its root view through getRoot.
   */
  @NonNull
  public final LayoutClassActionButtonsBinding actionButtonsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView spotsCount;

  @NonNull
  public final LinearLayout spotsLayout;

  private ItemAvailableUpcomingClassBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutClassActionButtonsBinding actionButtonsLayout,
      @NonNull TextView description, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView spotsCount, @NonNull LinearLayout spotsLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.spotsCount = spotsCount;
    this.spotsLayout = spotsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableUpcomingClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableUpcomingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_upcoming_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableUpcomingClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButtonsLayout;
      // Typed as plain View because it is only handed on to the nested bind, which does its own
      // casting.
      View actionButtonsLayout = rootView.findViewById(id);
      if (actionButtonsLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include's root is found, before the later lookups, so
      // any exception it throws leaves this method before the description or spots views are
      // checked.
      LayoutClassActionButtonsBinding binding_actionButtonsLayout = LayoutClassActionButtonsBinding.bind(actionButtonsLayout);

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.spotsCount;
      TextView spotsCount = rootView.findViewById(id);
      if (spotsCount == null) {
        break missingId;
      }

      id = R.id.spotsLayout;
      LinearLayout spotsLayout = rootView.findViewById(id);
      if (spotsLayout == null) {
        break missingId;
      }

      return new ItemAvailableUpcomingClassBinding((LinearLayout) rootView,
          binding_actionButtonsLayout, description, descriptionLayout, spotsCount, spotsLayout);
    }
    // Only this method's own lookups reach here; a failure inside the nested bind surfaces as that
    // call's own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
