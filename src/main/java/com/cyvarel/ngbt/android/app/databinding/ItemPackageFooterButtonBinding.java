/*
 * Binds a footer button row whose LinearLayout root holds a text label and a spacer view above it.
 * bind finds buttonText and then buttonTopIndent by id, and reuses the root as footerButton. The
 * static inflate methods inflate item_package_footer_button and pass the result to bind.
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

public final class ItemPackageFooterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View buttonTopIndent;

  @NonNull
  public final LinearLayout footerButton;

  private ItemPackageFooterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonText, @NonNull View buttonTopIndent,
      @NonNull LinearLayout footerButton) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.buttonTopIndent = buttonTopIndent;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageFooterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.buttonTopIndent;
      // The lookup is typed as a plain View, so a view of any type under this id satisfies the
      // binding.
      View buttonTopIndent = rootView.findViewById(id);
      if (buttonTopIndent == null) {
        break missingId;
      }

      // footerButton is the root itself, so listeners or visibility set on it apply to the whole
      // row that getRoot returns.
      LinearLayout footerButton = (LinearLayout) rootView;

      return new ItemPackageFooterButtonBinding((LinearLayout) rootView, buttonText, buttonTopIndent, footerButton);
    }
    // Lookups stop at the first missing child, so when both are absent only buttonText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
