/*
 * Wraps the new-message input layout and exposes its EditTextRtl message field and its send
 * button. inflate builds the view from the layout resource and passes it to bind. bind resolves
 * both children by id and throws with the name of the first one missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public final class NewChatMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextRtl messageEditText;

  @NonNull
  public final ImageButton sendMessageButton;

  private NewChatMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextRtl messageEditText, @NonNull ImageButton sendMessageButton) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added only afterwards, when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, message field first. If both views are absent, only messageEditText is
    // reported, because the first break skips the second search.
    missingId: {
      id = R.id.messageEditText;
      EditTextRtl messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageButton sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewChatMessageLayoutBinding((ConstraintLayout) rootView, messageEditText,
          sendMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
