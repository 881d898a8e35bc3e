/*
 * Gives typed access to the layout_action_button views, a LinearLayout root holding
 * actionButtonText. The inflate overloads build the tree and delegate to bind, which must find
 * that TextView or throws with its resource name.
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

public final class LayoutActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButtonText;

  private LayoutActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButtonText) {
    this.rootView = rootView;
    this.actionButtonText = actionButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent through addView, so a null parent fails
   * there. With false, parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static LayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID set for the error message.
    int id;
    missingId: {
      id = R.id.actionButtonText;
      TextView actionButtonText = rootView.findViewById(id);
      if (actionButtonText == null) {
        break missingId;
      }

      return new LayoutActionButtonBinding((LinearLayout) rootView, actionButtonText);
    }
    // Reached only by the break, so id is always R.id.actionButtonText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
