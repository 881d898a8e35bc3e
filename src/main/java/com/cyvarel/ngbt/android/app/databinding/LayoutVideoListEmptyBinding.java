/*
 * Wraps the inflated empty-video-list layout and holds its container frame, message text and
 * survey button. inflate builds the view and passes it to bind, which looks up each child once by
 * id and throws if one is missing, so the three public fields are always set.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutVideoListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyMediaLayout;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final Button takeSurveyButton;

  private LayoutVideoListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyMediaLayout, @NonNull TextView emptyViewText,
      @NonNull Button takeSurveyButton) {
    this.rootView = rootView;
    this.emptyMediaLayout = emptyMediaLayout;
    this.emptyViewText = emptyViewText;
    this.takeSurveyButton = takeSurveyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. A true attachToParent then adds the view,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that returned null, and the code after the block
    // reports it. For example, a layout lacking takeSurveyButton gives a message naming that id
    // after the first two lookups succeed.
    missingId: {
      id = R.id.emptyMediaLayout;
      FrameLayout emptyMediaLayout = rootView.findViewById(id);
      if (emptyMediaLayout == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.takeSurveyButton;
      Button takeSurveyButton = rootView.findViewById(id);
      if (takeSurveyButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutVideoListEmptyBinding((ConstraintLayout) rootView, emptyMediaLayout,
          emptyViewText, takeSurveyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
