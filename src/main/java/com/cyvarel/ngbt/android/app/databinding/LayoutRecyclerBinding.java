/*
 * Binds the recycler layout by inflating it directly into a caller's container and binding against
 * that container. getRoot therefore returns the parent passed in, and only the RecyclerView is
 * kept.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class LayoutRecyclerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched; a null parent
    // throws NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_recycler, parent);
    // bind searches the whole parent, including any views it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecyclerBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recyclerView)));
    }

    // The root is stored without a cast, so any View can serve as the root.
    return new LayoutRecyclerBinding(rootView, recyclerView);
  }
}
