/*
 * Collects the six views of the language layout (a FrameLayout, a text view, three image views and
 * a SpinnerLayout, under a LinearLayout root) into final fields after checking that every one
 * exists. Callers either inflate, which inflates detached, attaches to the parent on request and
 * delegates to bind, or call bind on a view they already hold. bind searches the ids in a fixed
 * order and stops at the first miss, reporting it by resource name in a NullPointerException.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

public final class FragmentMyLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout additionalLanguages;

  @NonNull
  public final ImageView additionalLanguagesIcon;

  @NonNull
  public final TextView additionalLanguagesText;

  @NonNull
  public final ImageView languageInfoIcon;

  @NonNull
  public final ImageView mainLanguageIcon;

  @NonNull
  public final SpinnerLayout mainLanguageSpinner;

  private FragmentMyLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout additionalLanguages, @NonNull ImageView additionalLanguagesIcon,
      @NonNull TextView additionalLanguagesText, @NonNull ImageView languageInfoIcon,
      @NonNull ImageView mainLanguageIcon, @NonNull SpinnerLayout mainLanguageSpinner) {
    this.rootView = rootView;
    this.additionalLanguages = additionalLanguages;
    this.additionalLanguagesIcon = additionalLanguagesIcon;
    this.additionalLanguagesText = additionalLanguagesText;
    this.languageInfoIcon = languageInfoIcon;
    this.mainLanguageIcon = mainLanguageIcon;
    this.mainLanguageSpinner = mainLanguageSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, and
    // the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters for the root, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // Worked case: if only languageInfoIcon is absent, the first three lookups succeed, id is set
    // to R.id.languageInfoIcon, the null check breaks out, and the two later lookups never run.
    missingId: {
      id = R.id.additionalLanguages;
      FrameLayout additionalLanguages = rootView.findViewById(R.id.additionalLanguages);
      if (additionalLanguages == null) {
        break missingId;
      }

      id = R.id.additionalLanguagesIcon;
      ImageView additionalLanguagesIcon = rootView.findViewById(R.id.additionalLanguagesIcon);
      if (additionalLanguagesIcon == null) {
        break missingId;
      }

      id = R.id.additionalLanguagesText;
      TextView additionalLanguagesText = rootView.findViewById(R.id.additionalLanguagesText);
      if (additionalLanguagesText == null) {
        break missingId;
      }

      id = R.id.languageInfoIcon;
      ImageView languageInfoIcon = rootView.findViewById(R.id.languageInfoIcon);
      if (languageInfoIcon == null) {
        break missingId;
      }

      id = R.id.mainLanguageIcon;
      ImageView mainLanguageIcon = rootView.findViewById(R.id.mainLanguageIcon);
      if (mainLanguageIcon == null) {
        break missingId;
      }

      id = R.id.mainLanguageSpinner;
      SpinnerLayout mainLanguageSpinner = rootView.findViewById(R.id.mainLanguageSpinner);
      if (mainLanguageSpinner == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a view of another
      // type.
      return new FragmentMyLanguageBinding((LinearLayout) rootView, additionalLanguages,
          additionalLanguagesIcon, additionalLanguagesText, languageInfoIcon, mainLanguageIcon,
          mainLanguageSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
