/*
 * Binds the renewal expiry row, a LinearLayout root holding name, start date and end date, all as
 * TextViewRtl. bind resolves endDate, then name, then startDate by id, and keeps the root as
 * expireDateLayout. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.text.TextViewRtl;

public final class ItemPackageRenewExpireDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRtl endDate;

  @NonNull
  public final LinearLayout expireDateLayout;

  @NonNull
  public final TextViewRtl name;

  @NonNull
  public final TextViewRtl startDate;

  private ItemPackageRenewExpireDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRtl endDate, @NonNull LinearLayout expireDateLayout,
      @NonNull TextViewRtl name, @NonNull TextViewRtl startDate) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.expireDateLayout = expireDateLayout;
    this.name = name;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageRenewExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageRenewExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_renew_expire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageRenewExpireDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endDate;
      // findViewById is generic, so the assignment casts the result to TextViewRtl; a view of
      // another type under this id fails with ClassCastException rather than with the missing-view
      // error.
      TextViewRtl endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws here, after
      // endDate has been found.
      LinearLayout expireDateLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextViewRtl name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextViewRtl startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      return new ItemPackageRenewExpireDateBinding((LinearLayout) rootView, endDate,
          expireDateLayout, name, startDate);
    }
    // For example, if endDate and name resolve but startDate does not, id still holds
    // R.id.startDate and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
