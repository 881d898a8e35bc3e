/*
 * Binds the no-messages layout: a LinearLayout root holding a FrameLayout image container and a
 * text view. inflate builds the tree from the resource and hands the root to bind. bind looks up
 * the container and then the text, and stops at the first that is absent. On success the root and
 * both children are kept as final fields. This layout uses the same emptyViewText id as the
 * empty-message binding, but here the root is a separate view rather than being exposed as a
 * field.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutNoMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyViewImageContainer;

  @NonNull
  public final TextView emptyViewText;

  private LayoutNoMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyViewImageContainer, @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyViewImageContainer = emptyViewImageContainer;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container to supply layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the single attach is done by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMessagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The container is checked first, so if both children are missing, the reported id is
      // emptyViewImageContainer.
      id = R.id.emptyViewImageContainer;
      FrameLayout emptyViewImageContainer = rootView.findViewById(id);
      if (emptyViewImageContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new LayoutNoMessagesBinding((LinearLayout) rootView, emptyViewImageContainer, emptyViewText);
    }
    // A break lands here with id set to the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
