/*
 * Binds the fragment_user_details layout, a ConstraintLayout with three identified children: two
 * TextViews and one ImageView. bind looks them up in the order editPhoto, name, photo, and creates
 * the binding only when all three are present. Otherwise it throws a NullPointerException naming
 * the first absent ID. The inflate overloads inflate the layout and defer to bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

/**
 * Binding for {@code fragment_user_details}
 */
@SuppressWarnings("all")
public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the lookup in bind throws ClassCastException if the view with this
   * ID is of another type.
   */
  @NonNull
  public final TextView editPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  private FragmentUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPhoto, @NonNull TextView name, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.editPhoto = editPhoto;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id identifies the search that
      // returned null.
      id = R.id.editPhoto;
      TextView editPhoto = rootView.findViewById(id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Fields are final and assigned once, so the returned binding keeps these exact instances;
      // the cast requires a ConstraintLayout root.
      return new FragmentUserDetailsBinding((ConstraintLayout) rootView, editPhoto, name, photo);
    }
    // Example: if editPhoto and name exist but photo does not, id equals R.id.photo and the
    // message names photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
