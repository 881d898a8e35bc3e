/*
 * Gives typed handles to the view_goal_creation_text_input layout: an EditText input with a title
 * and a counter TextView. inflate adds the layout into a required parent and binds that parent, so
 * the parent is the root. bind resolves counter, input and title by id, in that order, and reports
 * the first missing one by resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class ViewGoalCreationTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  private ViewGoalCreationTextInputBinding(@NonNull View rootView, @NonNull TextView counter,
      @NonNull EditText input, @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalCreationTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent"; the layout's views are then added to parent,
    // and parent is what bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_goal_creation_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGoalCreationTextInputBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is stored uncast, so getRoot returns whatever view was searched.
      return new ViewGoalCreationTextInputBinding(rootView, counter, input, title);
    }
    // Reached only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
