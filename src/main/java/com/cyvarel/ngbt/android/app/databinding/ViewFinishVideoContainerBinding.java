/*
 * Wraps the view_finish_video_container layout, whose root is a LinearLayoutCompat holding a
 * single finishVideoTextView. The inflate overloads create the layout, add it to a parent only
 * when asked, and hand the root to bind. bind finds the text view by id or throws, naming the
 * missing id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ViewFinishVideoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView finishVideoTextView;

  private ViewFinishVideoContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView finishVideoTextView) {
    this.rootView = rootView;
    this.finishVideoTextView = finishVideoTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinishVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinishVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; parent only informs the root's layout params, and
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_finish_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinishVideoContainerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.finishVideoTextView;
      TextView finishVideoTextView = rootView.findViewById(id);
      if (finishVideoTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ViewFinishVideoContainerBinding((LinearLayoutCompat) rootView, finishVideoTextView
          );
    }
    // Only one lookup can fail, so the reported name is always that of finishVideoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
