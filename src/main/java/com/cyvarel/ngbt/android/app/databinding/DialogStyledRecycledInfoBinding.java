/*
 * Gives typed access to the views of the dialog_styled_recycled_info layout: a header, a
 * RecyclerView, and a LinearLayout row holding the positive button, all under a LinearLayout root.
 * The inflate overloads create the tree and call bind. bind looks up the four children by ID,
 * wraps the header in its own binding, and builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first ID not found.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogStyledRecycledInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  /**
   * Exposes the button's surrounding layout separately from positiveButton itself, so callers can
   * reach the container as well as the button.
   */
  @NonNull
  public final LinearLayout okButtonLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogStyledRecycledInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull LinearLayout okButtonLayout,
      @NonNull Button positiveButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.okButtonLayout = okButtonLayout;
    this.positiveButton = positiveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyledRecycledInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyledRecycledInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root itself, which bind
    // expects. The parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_styled_recycled_info, parent, false);
    // When this branch runs, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyledRecycledInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order here (header, okButtonLayout, positiveButton, recyclerView) decides which missing
    // view is reported. Only the first one is named.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created before the remaining views are checked. It is dropped if a
      // later lookup fails.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.okButtonLayout;
      LinearLayout okButtonLayout = rootView.findViewById(id);
      if (okButtonLayout == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic findViewById result is assigned to RecyclerView. A view with this ID of
      // another type fails with ClassCastException rather than the missing-view message.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogStyledRecycledInfoBinding((LinearLayout) rootView, binding_headerLayout,
          okButtonLayout, positiveButton, recyclerView);
    }
    // id is left at the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
