/*
 * Gives typed access to an outgoing chat message row: sender image and name, body, sending time,
 * an attached-files container and two text buttons. The LinearLayout root doubles as
 * containerOutgoing. Both inflate overloads funnel into bind, which looks up six children by id in
 * a fixed order. The binding is built only when all six are found; otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemMessageOutgoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachedFilesContainer;

  @NonNull
  public final TextView browseButton;

  /**
   * Same object as rootView; no separate view id backs it.
   */
  @NonNull
  public final LinearLayout containerOutgoing;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView sendingTime;

  private ItemMessageOutgoingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachedFilesContainer, @NonNull TextView browseButton,
      @NonNull LinearLayout containerOutgoing, @NonNull TextView messageBody,
      @NonNull TextView seeAllButton, @NonNull ImageView senderImage, @NonNull TextView senderName,
      @NonNull TextView sendingTime) {
    this.rootView = rootView;
    this.attachedFilesContainer = attachedFilesContainer;
    this.browseButton = browseButton;
    this.containerOutgoing = containerOutgoing;
    this.messageBody = messageBody;
    this.seeAllButton = seeAllButton;
    this.senderImage = senderImage;
    this.senderName = senderName;
    this.sendingTime = sendingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_message_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the constructor call, with id still holding the
    // failed lookup's id. For example, a missing messageBody leaves id at R.id.messageBody for the
    // message below.
    missingId: {
      id = R.id.attachedFilesContainer;
      LinearLayout attachedFilesContainer = rootView.findViewById(id);
      if (attachedFilesContainer == null) {
        break missingId;
      }

      id = R.id.browseButton;
      TextView browseButton = rootView.findViewById(id);
      if (browseButton == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it has no null check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout containerOutgoing = (LinearLayout) rootView;

      id = R.id.messageBody;
      TextView messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = rootView.findViewById(id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.senderImage;
      ImageView senderImage = rootView.findViewById(id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sendingTime;
      TextView sendingTime = rootView.findViewById(id);
      if (sendingTime == null) {
        break missingId;
      }

      return new ItemMessageOutgoingBinding((LinearLayout) rootView, attachedFilesContainer,
          browseButton, containerOutgoing, messageBody, seeAllButton, senderImage, senderName,
          sendingTime);
    }
    // Reached only via break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
