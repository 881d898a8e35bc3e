/*
 * Holds the single required child of the fragment_confirmation layout, a Button named viewTerms,
 * under a LinearLayout root. inflate builds the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind returns an instance only when viewTerms is found and
 * otherwise throws.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentConfirmationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewTerms;

  private FragmentConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button viewTerms) {
    this.rootView = rootView;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is needed; the lookup and its error path are
    // written inline.
    Button viewTerms = rootView.findViewById(R.id.viewTerms);
    if (viewTerms == null) {
      // Turns the ID into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.viewTerms);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new FragmentConfirmationBinding((LinearLayout) rootView, viewTerms);
  }
}
