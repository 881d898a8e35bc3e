/*
 * Binds activity_video_appointment: a LinearLayout root holding containers for video, chat and
 * description, two dividers and an included toolbar. bind looks up nine views in a fixed order,
 * wraps the toolbar in its own ToolbarBinding, and builds the binding only when every lookup
 * succeeds. ActivityVideoAppLceBinding calls this bind on its contentView child. Changing the
 * required ids here therefore also changes when that class fails.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.commonsware.cwac.layouts.AspectLockedFrameLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ActivityVideoAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final ScrollView descriptionScrollContainer;

  @NonNull
  public final View horizontalChatDivider;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View verticalChatDivider;

  @NonNull
  public final FrameLayout videoAspectLockedContainer;

  @NonNull
  public final AspectLockedFrameLayout videoFragmentContainer;

  private ActivityVideoAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragmentContainer,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout descriptionContainer,
      @NonNull ScrollView descriptionScrollContainer, @NonNull View horizontalChatDivider,
      @NonNull ToolbarBinding toolbar, @NonNull View verticalChatDivider,
      @NonNull FrameLayout videoAspectLockedContainer,
      @NonNull AspectLockedFrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
    this.constraintContainer = constraintContainer;
    this.descriptionContainer = descriptionContainer;
    this.descriptionScrollContainer = descriptionScrollContainer;
    this.horizontalChatDivider = horizontalChatDivider;
    this.toolbar = toolbar;
    this.verticalChatDivider = verticalChatDivider;
    this.videoAspectLockedContainer = videoAspectLockedContainer;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAppointmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are checked in field order and the block stops at the first miss. If
    // chatFragmentContainer and toolbar are both absent, only chatFragmentContainer is named.
    missingId: {
      id = R.id.chatFragmentContainer;
      FrameLayout chatFragmentContainer = rootView.findViewById(id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      FrameLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionScrollContainer;
      ScrollView descriptionScrollContainer = rootView.findViewById(id);
      if (descriptionScrollContainer == null) {
        break missingId;
      }

      id = R.id.horizontalChatDivider;
      View horizontalChatDivider = rootView.findViewById(id);
      if (horizontalChatDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is only handed on to
      // ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method at once, before the last three
      // lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.verticalChatDivider;
      View verticalChatDivider = rootView.findViewById(id);
      if (verticalChatDivider == null) {
        break missingId;
      }

      id = R.id.videoAspectLockedContainer;
      FrameLayout videoAspectLockedContainer = rootView.findViewById(id);
      if (videoAspectLockedContainer == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      // findViewById's generic result is cast by this assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      AspectLockedFrameLayout videoFragmentContainer = rootView.findViewById(id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityVideoAppointmentBinding((LinearLayout) rootView, chatFragmentContainer,
          constraintContainer, descriptionContainer, descriptionScrollContainer,
          horizontalChatDivider, binding_toolbar, verticalChatDivider, videoAspectLockedContainer,
          videoFragmentContainer);
    }
    // Reached only through a break, with id naming the first view not found, such as
    // package:id/videoFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
