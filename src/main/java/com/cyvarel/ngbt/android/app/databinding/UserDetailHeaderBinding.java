/*
 * Binds the user detail header layout, a LinearLayout root holding an image view and two text
 * views, to typed fields so callers skip repeated lookups. inflate builds the view tree and
 * delegates to bind, which looks up each child by id and fails fast with the name of the first one
 * that is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class UserDetailHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consultantImage;

  @NonNull
  public final TextView consultantName;

  @NonNull
  public final TextView consultantRole;

  private UserDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consultantImage, @NonNull TextView consultantName,
      @NonNull TextView consultantRole) {
    this.rootView = rootView;
    this.consultantImage = consultantImage;
    this.consultantName = consultantName;
    this.consultantRole = consultantRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params and leaves it to this method to
    // decide whether to add the root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.user_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when a break leaves the labeled block the thrown message
    // names the first missing view; lookups run in the order image, name, role.
    int id;
    missingId: {
      id = R.id.consultantImage;
      ImageView consultantImage = rootView.findViewById(id);
      if (consultantImage == null) {
        break missingId;
      }

      id = R.id.consultantName;
      TextView consultantName = rootView.findViewById(id);
      if (consultantName == null) {
        break missingId;
      }

      id = R.id.consultantRole;
      TextView consultantRole = rootView.findViewById(id);
      if (consultantRole == null) {
        break missingId;
      }

      return new UserDetailHeaderBinding((LinearLayout) rootView, consultantImage, consultantName,
          consultantRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
