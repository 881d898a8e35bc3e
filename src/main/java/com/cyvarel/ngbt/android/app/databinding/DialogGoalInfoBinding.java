/*
 * Holds typed references to the views of the goal info dialog layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which always ends in bind, or pass an
 * already inflated tree straight to bind. bind finds each required view by id and binds the nested
 * header through DialogHeaderLayoutBinding. It throws a NullPointerException naming the first id
 * it cannot find. All fields are final, so one binding serves exactly one view tree.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogGoalInfoBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the passed view to
   * LinearLayoutCompat, so a layout with a different root class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button gotIt;

  /**
   * Nested binding whose root is the view found under id header. Its close image and title are
   * filled by DialogHeaderLayoutBinding.bind.
   */
  @NonNull
  public final DialogHeaderLayoutBinding header;

  @NonNull
  public final TextView topText;

  private DialogGoalInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bottomText,
      @NonNull Button gotIt, @NonNull DialogHeaderLayoutBinding header,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.gotIt = gotIt;
    this.header = header;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches through
    // addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.gotIt;
      Button gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // A header view lacking crossButton or title makes this nested bind throw, naming that inner
      // id instead of one of this layout's ids.
      DialogHeaderLayoutBinding binding_header = DialogHeaderLayoutBinding.bind(header);

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      return new DialogGoalInfoBinding((LinearLayoutCompat) rootView, bottomText, gotIt,
          binding_header, topText);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, with gotIt absent, bottomText is found, the block breaks at gotIt, and the message
    // names it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
