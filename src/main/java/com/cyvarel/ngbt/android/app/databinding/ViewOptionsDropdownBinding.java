/*
 * Binds the view_options_dropdown layout: a SpinnerLayout dropdown and a prefix TextView. inflate
 * requires a parent, inflates the layout straight into it and binds that parent, so getRoot
 * returns the parent. bind finds dropdown, then prefix, and throws naming the first id not found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

import java.util.Objects;

public final class ViewOptionsDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SpinnerLayout dropdown;

  @NonNull
  public final TextView prefix;

  private ViewOptionsDropdownBinding(@NonNull View rootView, @NonNull SpinnerLayout dropdown,
      @NonNull TextView prefix) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.prefix = prefix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_options_dropdown, parent);
    // Binding parent is needed because the inflate call above added the layout's views under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsDropdownBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dropdown;
      SpinnerLayout dropdown = rootView.findViewById(id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      // No cast is made, so any View containing both ids is accepted as root.
      return new ViewOptionsDropdownBinding(rootView, dropdown, prefix);
    }
    // Example: if dropdown is found but prefix is not, id equals R.id.prefix and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
