/*
 * Gives typed access to the single Button that forms the root of button_video_chat. Both inflate
 * overloads end in bind, which only checks for null and casts, because the layout has no other
 * views to resolve.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ButtonVideoChatBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonVideoChatBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so a true attachToParent paired with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.button_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonVideoChatBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve. A null argument is reported here by name instead of
    // surfacing as a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Button throws ClassCastException at this cast.
    return new ButtonVideoChatBinding((Button) rootView);
  }
}
