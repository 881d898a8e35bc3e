/*
 * Gives typed access to the views of the fragment_account layout, whose root is a FrameLayout,
 * unlike the LinearLayout dialogs beside it. It holds three FrameLayout containers, a
 * LinearLayoutCompat content view, a change-password text and a save button. The inflate overloads
 * create the tree and call bind, which finds all six children by ID before building the instance.
 * A failed lookup throws with the missing view's name, so a returned binding always has every
 * field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changePassword;

  /**
   * This and the other two FrameLayout containers are bound only as plain layouts. Any content
   * placed inside them is not reached through this binding.
   */
  @NonNull
  public final FrameLayout contactInformationContainer;

  /**
   * Unlike the dialog bindings, contentView here is a separate LinearLayoutCompat found by ID, not
   * the root itself.
   */
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final FrameLayout procedureDetailsContainer;

  @NonNull
  public final Button saveAccountInfoButton;

  @NonNull
  public final FrameLayout userDetailsContainer;

  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView changePassword,
      @NonNull FrameLayout contactInformationContainer, @NonNull LinearLayoutCompat contentView,
      @NonNull FrameLayout procedureDetailsContainer, @NonNull Button saveAccountInfoButton,
      @NonNull FrameLayout userDetailsContainer) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.contactInformationContainer = contactInformationContainer;
    this.contentView = contentView;
    this.procedureDetailsContainer = procedureDetailsContainer;
    this.saveAccountInfoButton = saveAccountInfoButton;
    this.userDetailsContainer = userDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its FrameLayout root. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Setting attachToParent requires a non-null parent, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order, and the first null stops the chain. id is set before each lookup
    // so that view's ID is the one reported.
    missingId: {
      id = R.id.changePassword;
      TextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.contactInformationContainer;
      FrameLayout contactInformationContainer = rootView.findViewById(id);
      if (contactInformationContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      // findViewById is generic, so this assigns to LinearLayoutCompat without an explicit cast. A
      // view of another type under this ID would throw ClassCastException.
      LinearLayoutCompat contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.procedureDetailsContainer;
      FrameLayout procedureDetailsContainer = rootView.findViewById(id);
      if (procedureDetailsContainer == null) {
        break missingId;
      }

      id = R.id.saveAccountInfoButton;
      Button saveAccountInfoButton = rootView.findViewById(id);
      if (saveAccountInfoButton == null) {
        break missingId;
      }

      id = R.id.userDetailsContainer;
      FrameLayout userDetailsContainer = rootView.findViewById(id);
      if (userDetailsContainer == null) {
        break missingId;
      }

      // The cast here is to FrameLayout, matching getRoot's return type. A root of any other type
      // fails at this point.
      return new FragmentAccountBinding((FrameLayout) rootView, changePassword,
          contactInformationContainer, contentView, procedureDetailsContainer,
          saveAccountInfoButton, userDetailsContainer);
    }
    // For example, if userDetailsContainer is the only view absent, five lookups succeed, id is
    // R.id.userDetailsContainer, and its package:id/userDetailsContainer name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
