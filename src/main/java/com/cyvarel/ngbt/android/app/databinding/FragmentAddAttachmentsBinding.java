/*
 * Binds the fragment_add_attachments layout. Its LinearLayout root is also exposed as
 * attachmentsLayout and contains a RecyclerView for attachments. inflate creates the tree and
 * hands it to bind, which looks up only the RecyclerView by id, since the root needs no lookup.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentAddAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  private FragmentAddAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull RecyclerView attachmentsRecyclerView) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind; addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAttachmentsBinding bind(@NonNull View rootView) {
    // The root view itself is the attachments layout.
    LinearLayout attachmentsLayout = (LinearLayout) rootView;

    int id;
    // With a single lookup, the only id that can reach the exception below is
    // R.id.attachmentsRecyclerView.
    missingId: {
      id = R.id.attachmentsRecyclerView;
      RecyclerView attachmentsRecyclerView = rootView.findViewById(id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      return new FragmentAddAttachmentsBinding((LinearLayout) rootView, attachmentsLayout,
          attachmentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
