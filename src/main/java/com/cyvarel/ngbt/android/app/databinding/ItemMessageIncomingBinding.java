/*
 * Gives typed access to an incoming chat message row: sender image, name and consultantRole, the
 * body, sending time, an attached-files container and two text buttons. Inflating goes through
 * bind, which resolves seven children by id in a fixed order and uses the root itself as
 * containerIncoming. If any lookup returns null, the object is not built and a
 * NullPointerException names the first missing id. A layout change that drops or renames one of
 * these ids therefore fails at bind time rather than later.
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

public final class ItemMessageIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachedFilesContainer;

  @NonNull
  public final TextView browseButton;

  @NonNull
  public final TextView consultantRole;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout containerIncoming;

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

  private ItemMessageIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachedFilesContainer, @NonNull TextView browseButton,
      @NonNull TextView consultantRole, @NonNull LinearLayout containerIncoming,
      @NonNull TextView messageBody, @NonNull TextView seeAllButton,
      @NonNull ImageView senderImage, @NonNull TextView senderName,
      @NonNull TextView sendingTime) {
    this.rootView = rootView;
    this.attachedFilesContainer = attachedFilesContainer;
    this.browseButton = browseButton;
    this.consultantRole = consultantRole;
    this.containerIncoming = containerIncoming;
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
  public static ItemMessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id left at that lookup's id, so the exception
    // names the earliest missing view in this order. For example, a row lacking both seeAllButton
    // and sendingTime reports seeAllButton.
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

      id = R.id.consultantRole;
      TextView consultantRole = rootView.findViewById(id);
      if (consultantRole == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than findViewById, so it has no null check and leaves
      // id unchanged.
      LinearLayout containerIncoming = (LinearLayout) rootView;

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

      // Reached only once all seven lookups have succeeded, so every field is non-null.
      return new ItemMessageIncomingBinding((LinearLayout) rootView, attachedFilesContainer,
          browseButton, consultantRole, containerIncoming, messageBody, seeAllButton, senderImage,
          senderName, sendingTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
