/*
 * Binds the view_mandatory_food layout: a count and title TextView plus foodImage and
 * initialReachedButton ImageViews. inflate requires a parent, inflates the layout into it and
 * binds that parent, so the parent becomes the root. bind resolves count, foodImage,
 * initialReachedButton and title in that order and throws on the first id it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class ViewMandatoryFoodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final ImageView initialReachedButton;

  @NonNull
  public final TextView title;

  private ViewMandatoryFoodBinding(@NonNull View rootView, @NonNull TextView count,
      @NonNull ImageView foodImage, @NonNull ImageView initialReachedButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.foodImage = foodImage;
    this.initialReachedButton = initialReachedButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMandatoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call adds the inflated views to parent, so binding parent below
    // finds them.
    inflater.inflate(R.layout.view_mandatory_food, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMandatoryFoodBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.foodImage;
      ImageView foodImage = rootView.findViewById(id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.initialReachedButton;
      ImageView initialReachedButton = rootView.findViewById(id);
      if (initialReachedButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied, so any View containing the four ids is accepted as the root.
      return new ViewMandatoryFoodBinding(rootView, count, foodImage, initialReachedButton, title);
    }
    // id holds the lookup that broke out; example: if only initialReachedButton is absent, its
    // resource name is the one reported, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
