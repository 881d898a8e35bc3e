/*
 * Typed access to view_onboarding_feature: a LinearLayout root holding a featureText TextView and
 * an icon ImageView. The inflate overloads create the layout, attach it to a parent only when
 * asked, and hand the root to bind. bind finds featureText, then icon, and throws a
 * NullPointerException with the missing view's resource name.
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

public final class ViewOnboardingFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView icon;

  private ViewOnboardingFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.featureText = featureText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller adds the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the addView below
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_onboarding_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingFeatureBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.featureText;
      TextView featureText = rootView.findViewById(id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new ViewOnboardingFeatureBinding((LinearLayout) rootView, featureText, icon);
    }
    // Example: if featureText is absent, icon is never searched, and featureText's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
