/*
 * Gives typed access to the calendar events layout, a FrameLayout root whose one required child is
 * an included layout with id contentView. bind finds that include and wraps it in
 * ContentCalendarEventsBinding. If the include is missing, bind throws a NullPointerException
 * naming the id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentCalendarEventsLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the included content layout rather than the view itself.
   */
  @NonNull
  public final ContentCalendarEventsBinding contentView;

  private FragmentCalendarEventsLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentCalendarEventsBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventsLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventsLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root, which is attached only on request; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_events_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventsLceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }
      // Wraps the include root so callers reach its children through contentView.
      ContentCalendarEventsBinding binding_contentView = ContentCalendarEventsBinding.bind(contentView);

      return new FragmentCalendarEventsLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
