/*
 * Gives typed access to a layout rooted in a LinearLayoutCompat that holds a TextView, a
 * RecyclerView and a Button. inflate creates the views from the layout resource and passes the
 * root to bind. bind finds all three children by id before constructing the binding, and throws
 * NullPointerException naming the first one absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentHealthBackgroundBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView healthBackgroundHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  private ContentHealthBackgroundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView healthBackgroundHeader, @NonNull RecyclerView recyclerView,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.healthBackgroundHeader = healthBackgroundHeader;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHealthBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHealthBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_health_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHealthBackgroundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.healthBackgroundHeader;
      TextView healthBackgroundHeader = rootView.findViewById(id);
      if (healthBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // Assigning to Button casts the found view, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id path.
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new ContentHealthBackgroundBinding((LinearLayoutCompat) rootView,
          healthBackgroundHeader, recyclerView, saveButton);
    }
    // For example, if recyclerView and saveButton are both absent, recyclerView is checked first
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
