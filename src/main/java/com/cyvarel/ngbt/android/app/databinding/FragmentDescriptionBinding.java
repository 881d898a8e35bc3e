/*
 * Gives typed access to the seven named child views of the fragment_description layout, whose root
 * is a LinearLayout. inflate builds the tree and passes it to bind. bind looks each child up by id
 * in a fixed order and either returns a complete instance or throws a NullPointerException naming
 * the first id it could not find. Every field holds a plain view, so no nested binding is created.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectedStatus;

  @NonNull
  public final ImageView consultantImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final CheckedTextView hideDescriptionButton;

  @NonNull
  public final LinearLayout nutritionInfoLayout;

  @NonNull
  public final TextView nutritionName;

  private FragmentDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectedStatus, @NonNull ImageView consultantImage,
      @NonNull TextView description, @NonNull ConstraintLayout descriptionLayout,
      @NonNull CheckedTextView hideDescriptionButton, @NonNull LinearLayout nutritionInfoLayout,
      @NonNull TextView nutritionName) {
    this.rootView = rootView;
    this.connectedStatus = connectedStatus;
    this.consultantImage = consultantImage;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.hideDescriptionButton = hideDescriptionButton;
    this.nutritionInfoLayout = nutritionInfoLayout;
    this.nutritionName = nutritionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, and attaching is done by
    // hand so that bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null jumps past the return with id still set to
    // the lookup that failed. For example, a tree that has connectedStatus and consultantImage but
    // lacks description ends with id equal to R.id.description.
    missingId: {
      id = R.id.connectedStatus;
      TextView connectedStatus = rootView.findViewById(id);
      if (connectedStatus == null) {
        break missingId;
      }

      id = R.id.consultantImage;
      ImageView consultantImage = rootView.findViewById(id);
      if (consultantImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.hideDescriptionButton;
      CheckedTextView hideDescriptionButton = rootView.findViewById(id);
      if (hideDescriptionButton == null) {
        break missingId;
      }

      id = R.id.nutritionInfoLayout;
      LinearLayout nutritionInfoLayout = rootView.findViewById(id);
      if (nutritionInfoLayout == null) {
        break missingId;
      }

      id = R.id.nutritionName;
      TextView nutritionName = rootView.findViewById(id);
      if (nutritionName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have succeeded.
      return new FragmentDescriptionBinding((LinearLayout) rootView, connectedStatus,
          consultantImage, description, descriptionLayout, hideDescriptionButton,
          nutritionInfoLayout, nutritionName);
    }
    // The id is turned into its resource name so that the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
