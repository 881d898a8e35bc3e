/*
 * Binds the language layout to typed fields. The inflate methods build the tree from the resource
 * and hand its root to bind. bind finds the language text view and pairs it with the root.
 * languageLayout is the root itself, so getRoot and languageLayout refer to the same LinearLayout.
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

public final class LayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageLayout;

  private LayoutLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView language,
      @NonNull LinearLayout languageLayout) {
    this.rootView = rootView;
    this.language = language;
    this.languageLayout = languageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from no container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies layout params only; the root is added once by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBinding bind(@NonNull View rootView) {
    // The search covers the root and all its descendants; if the view is missing, the exception
    // carries the resource name of R.id.language.
    TextView language = rootView.findViewById(R.id.language);
    if (language == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.language)));
    }

    // Taken from the root by cast, not by id lookup; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout languageLayout = (LinearLayout) rootView;

    return new LayoutLanguageBinding((LinearLayout) rootView, language, languageLayout);
  }
}
