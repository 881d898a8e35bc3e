/*
 * Binds the counter text and image of a notification layout that is inflated straight into a
 * parent the caller supplies. The root kept here is that parent, not a view created from the
 * resource, so getRoot returns the caller's container.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView imageView;

  private NotificationLayoutBinding(@NonNull View rootView, @NonNull TextView counterText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views go straight into it. A null parent fails
    // here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's contents to parent, which is why bind then
    // searches parent rather than a separate root.
    inflater.inflate(R.layout.notification_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id keeps the id of the first lookup that returned null; counterText is
    // checked before imageView.
    missingId: {
      id = R.id.counterText;
      TextView counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can serve as the root.
      return new NotificationLayoutBinding(rootView, counterText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
