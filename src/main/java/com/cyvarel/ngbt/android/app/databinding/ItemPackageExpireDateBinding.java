/*
 * Binds the package expiry date row, a LinearLayout root with one date text view. inflate creates
 * the item_package_expire_date layout and passes it to bind, which resolves packageDate by id and
 * exposes the root both through getRoot and as expireDateLayout.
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

public final class ItemPackageExpireDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expireDateLayout;

  @NonNull
  public final TextView packageDate;

  private ItemPackageExpireDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expireDateLayout, @NonNull TextView packageDate) {
    this.rootView = rootView;
    this.expireDateLayout = expireDateLayout;
    this.packageDate = packageDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_expire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageExpireDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as expireDateLayout, so no lookup is done for it; if the root is not a
      // LinearLayout, the cast throws ClassCastException before id is ever assigned.
      LinearLayout expireDateLayout = (LinearLayout) rootView;

      id = R.id.packageDate;
      TextView packageDate = rootView.findViewById(id);
      if (packageDate == null) {
        break missingId;
      }

      return new ItemPackageExpireDateBinding((LinearLayout) rootView, expireDateLayout,
          packageDate);
    }
    // packageDate is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
