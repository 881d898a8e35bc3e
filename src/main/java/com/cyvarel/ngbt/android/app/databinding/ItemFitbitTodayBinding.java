/*
 * Binds the item_fitbit_today layout, a ConstraintLayout root holding four TextViews, an ImageView
 * and a CircularProgressBar. The inflate overloads build the tree and always route it through
 * bind, which looks up six children by ID. bind stops at the first absent child and reports it in
 * a NullPointerException; otherwise it stores all six alongside the root.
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
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

public final class ItemFitbitTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView champ;

  /**
   * Typed as the app's own CircularProgressBar, so the view found under this ID is assigned to
   * that type directly.
   */
  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView values;

  private ItemFitbitTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView champ,
      @NonNull CircularProgressBar circleProgress, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView units, @NonNull TextView values) {
    this.rootView = rootView;
    this.champ = champ;
    this.circleProgress = circleProgress;
    this.icon = icon;
    this.title = title;
    this.units = units;
    this.values = values;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitbitTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no container, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitbitTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the addView call
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fitbit_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitbitTodayBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // Lookups start here and end with values. The order decides which ID is named when several
      // children are missing: with both circleProgress and units absent, circleProgress is
      // reported.
      id = R.id.champ;
      TextView champ = rootView.findViewById(id);
      if (champ == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircularProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      id = R.id.values;
      TextView values = rootView.findViewById(id);
      if (values == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null. The cast of rootView to
      // ConstraintLayout is the last point that can fail.
      return new ItemFitbitTodayBinding((ConstraintLayout) rootView, champ, circleProgress, icon,
          title, units, values);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
