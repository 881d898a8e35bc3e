/*
 * Wraps the layout_access_start_info layout, a LinearLayout root with one required TextView,
 * accessStart. inflate builds the view tree and passes its root to bind, which finds accessStart
 * or throws a NullPointerException naming the missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutAccessStartInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessStart;

  private LayoutAccessStartInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessStart) {
    this.rootView = rootView;
    this.accessStart = accessStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessStartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutAccessStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_access_start_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessStartInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      id = R.id.accessStart;
      TextView accessStart = rootView.findViewById(id);
      if (accessStart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root throws ClassCastException
      // here, after the accessStart check has passed.
      return new LayoutAccessStartInfoBinding((LinearLayout) rootView, accessStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
