/*
 * Holds typed references to the four CircleLeverView children of the fragment_circle_levers_page
 * layout, one per corner, under a ConstraintLayout root. inflate always inflates unattached,
 * optionally adds the result to the parent, and then calls bind. bind checks each child in turn
 * and either builds an instance in which all four lever fields are non-null or throws, naming the
 * first missing ID.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.levers.CircleLeverView;

public final class FragmentCircleLeversPageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleLeverView leverViewBottomLeft;

  @NonNull
  public final CircleLeverView leverViewBottomRight;

  @NonNull
  public final CircleLeverView leverViewTopLeft;

  @NonNull
  public final CircleLeverView leverViewTopRight;

  /**
   * Private, so instances exist only through bind, after every lever view has been found.
   */
  private FragmentCircleLeversPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleLeverView leverViewBottomLeft, @NonNull CircleLeverView leverViewBottomRight,
      @NonNull CircleLeverView leverViewTopLeft, @NonNull CircleLeverView leverViewTopRight) {
    this.rootView = rootView;
    this.leverViewBottomLeft = leverViewBottomLeft;
    this.leverViewBottomRight = leverViewBottomRight;
    this.leverViewTopLeft = leverViewTopLeft;
    this.leverViewTopRight = leverViewTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleLeversPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout parameters then have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleLeversPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens separately, so attachToParent
    // true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_circle_levers_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleLeversPageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view whose lookup just failed.
    int id;
    // The lookups run in the order bottom-left, bottom-right, top-left, top-right. If bottom-right
    // is missing, the break happens with id set to R.id.leverViewBottomRight, and the top levers
    // are never looked up.
    missingId: {
      id = R.id.leverViewBottomLeft;
      CircleLeverView leverViewBottomLeft = rootView.findViewById(R.id.leverViewBottomLeft);
      if (leverViewBottomLeft == null) {
        break missingId;
      }

      id = R.id.leverViewBottomRight;
      CircleLeverView leverViewBottomRight = rootView.findViewById(R.id.leverViewBottomRight);
      if (leverViewBottomRight == null) {
        break missingId;
      }

      id = R.id.leverViewTopLeft;
      CircleLeverView leverViewTopLeft = rootView.findViewById(R.id.leverViewTopLeft);
      if (leverViewTopLeft == null) {
        break missingId;
      }

      id = R.id.leverViewTopRight;
      CircleLeverView leverViewTopRight = rootView.findViewById(R.id.leverViewTopRight);
      if (leverViewTopRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here.
      return new FragmentCircleLeversPageBinding((ConstraintLayout) rootView, leverViewBottomLeft,
          leverViewBottomRight, leverViewTopLeft, leverViewTopRight);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
