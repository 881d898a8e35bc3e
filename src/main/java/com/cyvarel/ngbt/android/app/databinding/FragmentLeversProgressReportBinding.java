/*
 * Binds the fragment_levers_progress_report layout, whose FrameLayout root contains a
 * SwipeRefreshLayout, a logo ImageView, two TextViews and a RecyclerView. Either inflate overload
 * creates the tree and calls bind. bind finds each view by ID, stopping at the first one that is
 * missing, and uses the views it found to build an instance whose public final fields give direct
 * access. A missing ID ends in a NullPointerException that carries the resource name, not the
 * numeric value.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentLeversProgressReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * SwipeRefreshLayout found under ID contentView; in this layout it is a plain view, not a nested
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final ImageView fertilligenceLogo;

  @NonNull
  public final TextView motivationMessage;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLeversProgressReportBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull ImageView fertilligenceLogo,
      @NonNull TextView motivationMessage, @NonNull TextView progressStatus,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fertilligenceLogo = fertilligenceLogo;
    this.motivationMessage = motivationMessage;
    this.progressStatus = progressStatus;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeversProgressReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeversProgressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so this call returns the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_levers_progress_report, parent, false);
    // This branch calls parent.addView directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeversProgressReportBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call to the throw below; id was assigned just before the
    // failing lookup, so it always names the missing view.
    missingId: {
      // Checks run in field order: contentView, fertilligenceLogo, motivationMessage,
      // progressStatus, recyclerView. If both fertilligenceLogo and recyclerView are absent, only
      // fertilligenceLogo is reported.
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fertilligenceLogo;
      ImageView fertilligenceLogo = rootView.findViewById(R.id.fertilligenceLogo);
      if (fertilligenceLogo == null) {
        break missingId;
      }

      id = R.id.motivationMessage;
      TextView motivationMessage = rootView.findViewById(R.id.motivationMessage);
      if (motivationMessage == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      TextView progressStatus = rootView.findViewById(R.id.progressStatus);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new FragmentLeversProgressReportBinding((FrameLayout) rootView, contentView,
          fertilligenceLogo, motivationMessage, progressStatus, recyclerView);
    }
    // getResourceName maps the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
